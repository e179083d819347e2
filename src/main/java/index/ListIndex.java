package index;

/**
 * Position of a thread in the board's thread list, counted from 1.
 */
public final class ListIndex {

    private ListIndex() {}

    public static void validate(int index) {
        if (index < 1) {
            throw new IllegalArgumentException("index must be greater than 0");
        }
    }
}
