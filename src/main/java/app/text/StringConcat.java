package app.text;

/**
 * String joining split out of the toString methods by the compiler.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Joins three strings in order.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
