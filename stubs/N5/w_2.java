// Stand-in: kotlin.Unit, under the name this app's code calls it by (a = INSTANCE; Unit itself is final).
package N5;

import kotlin.Unit;

public final class w_2 {
    public static final Unit a = Unit.INSTANCE;

    private w_2() {
    }
}
