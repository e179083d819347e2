// Stand-in: kotlin.text.StringsKt__StringsKt (not public; its facade is kotlin.text.StringsKt), under the
// name this app's code calls it by. R8 dropped the ignoreCase parameter (always false); the int is
// Kotlin's default mask (bit 1 startIndex).
package i6;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static int indexOf$default(CharSequence s, String string, int startIndex, int mask) {
        return StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int lastIndexOf$default(CharSequence s, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : startIndex, false);
    }

    public static List split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }
}
