package text;

/**
 * Shared pieces of code that several toString methods end with.
 */
public final class BundleStringFormatter {
    /** Returns the three parts joined. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and suffix and returns the text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the four parts in order. */
    public static void appendFields(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends value and suffix and returns the text. */
    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        return build(builder, value, suffix);
    }
}
