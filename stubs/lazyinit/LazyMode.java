// Stand-in: kotlin.LazyThreadSafetyMode, under the name this app's code calls it by (the enum is final).
package lazyinit;

import kotlin.LazyThreadSafetyMode;

public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
