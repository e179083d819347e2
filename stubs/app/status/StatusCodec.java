// Stand-in: R8's shared enum-unboxing utility, under the name this app's code calls it by: an unboxed enum constant is its
// ordinal + 1, and 0 stands for null.
package app.status;

public final class StatusCodec {
    private StatusCodec() {
    }

    /** values() of an unboxed enum of size constants: 1, 2, ..., size. */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** ordinal() of an unboxed constant; 0 (null) throws as a null receiver would. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
