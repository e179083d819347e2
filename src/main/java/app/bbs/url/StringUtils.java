/*
 * Holds a single helper that maps empty strings to null.
 */
package app.bbs.url;

public final class StringUtils {
    public static String nonEmptyOrNull(String string) {
        // Both null and a zero-length string give null; any other string, even one of spaces, is
        // returned as is.
        return string == null || string.length() == 0 ? null : string;
    }
}
