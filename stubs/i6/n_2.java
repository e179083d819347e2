// Stand-in: kotlin.text.StringsKt (the StringsKt__StringsKt part, which R8 renamed member by member),
// under the name this app's code calls it by. Where R8 dropped a parameter that always had its default
// (ignoreCase false, missingDelimiterValue the receiver), this passes the default; where it moved the
// receiver, the comment says so. A trailing int is Kotlin's default mask: bit 1 startIndex, bit 2 ignoreCase.
package i6;

import java.util.List;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean H(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean I(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** endsWith(char). */
    public static boolean L(CharSequence s, char c) {
        return StringsKt.endsWith(s, c, false);
    }

    /** indexOf(char, startIndex), with the default mask. */
    public static int P(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase), with the default mask. */
    public static int Q(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase). */
    public static int R(CharSequence s, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(s, chars, startIndex, ignoreCase);
    }

    /** isBlank. */
    public static boolean S(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** lastIndexOf(string, startIndex), with the default mask (the default start is the last index). */
    public static int T(CharSequence s, String string, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, string, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    /** lastIndexOf(char, startIndex), with the default mask (the default start is the last index). */
    public static int U(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    /** regionMatchesImpl. */
    public static boolean V(CharSequence s, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(s, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** removeSuffix, the suffix first (R8 moved the receiver to the second place). */
    public static String W(CharSequence suffix, String s) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** removeSuffix. */
    public static String X(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /** split(chars). */
    public static List a0(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** split(strings). */
    public static List b0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** startsWith(char). */
    public static boolean c0(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    /** substringAfter(char, missingDelimiterValue). */
    public static String d0(String s, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(s, delimiter, missingDelimiterValue);
    }

    /** substringAfter(string, missingDelimiterValue). */
    public static String e0(String s, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(s, delimiter, missingDelimiterValue);
    }

    /** substringAfterLast(string). */
    public static String f0(String s, String delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    /** substringBefore(char). */
    public static String g0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** substringBefore(string). */
    public static String h0(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** trim. */
    public static CharSequence j0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** trimEnd. */
    public static CharSequence l0(CharSequence s) {
        return StringsKt.trimEnd(s);
    }
}
