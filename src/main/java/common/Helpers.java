package common;

/**
 * Shared helpers that the compiler split out of several classes.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Joins three strings in order, as the toString methods of the event classes build their text.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
