package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers of the response and thread screens: splitting on delimiters, a substring test and
 * the part of a text before a delimiter.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Every part between the delimiters, empty parts included. */
    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Every part between the delimiter characters, empty parts included. */
    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * The text before the first delimiter (a BE label "123-2BP(1000)" gives its number "123"), or
     * the whole text when the delimiter is missing.
     */
    public static String extract(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
