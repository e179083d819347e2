// Stand-in: kotlin.text.StringsKt (the StringsKt__StringsJVMKt part, renamed member by member), under the
// name this app's code calls it by.
package i6;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean z(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase). */
    public static boolean A(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** regionMatches, the offsets and length first (R8 moved the strings behind them). */
    public static boolean B(int thisOffset, int otherOffset, int length, String s, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** replace(oldValue, newValue). */
    public static String D(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean G(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
