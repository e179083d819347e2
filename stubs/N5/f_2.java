// Stand-in: kotlin.LazyThreadSafetyMode, under the name this app's code calls it by (the enum itself is final).
package N5;

import kotlin.LazyThreadSafetyMode;

public final class f_2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private f_2() {
    }
}
