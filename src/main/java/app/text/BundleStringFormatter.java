package app.text;

/**
 * Shared pieces of code that several toString methods end with.
 */
public final class BundleStringFormatter {
    private BundleStringFormatter() {
    }

    /** Returns prefix, value and suffix joined. */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Returns prefix, value and suffix joined; the count comes first here. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
