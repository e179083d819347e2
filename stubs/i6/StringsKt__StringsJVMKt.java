// Stand-in: kotlin.text.StringsKt__StringsJVMKt (not public; its facade is kotlin.text.StringsKt), under
// the name this app's code calls it by.
package i6;

import kotlin.text.StringsKt;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {
    }

    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }
}
