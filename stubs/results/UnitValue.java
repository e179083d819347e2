// Stand-in: kotlin.Unit, under the name this app's code calls it by (Unit itself is final).
package results;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
