/*
 * A back handler whose handleBack always returns false, with FalseSupplier.INSTANCE as the
 * function that a() returns. Equality and hashing are both keyed on that supplier.
 */
package app.board.ui;

import app.ui.action.BackHandler;
import b6.f_2;
import kotlin.Function;

public final class AlwaysFalseValue implements BackHandler, f_2 {
    @Override
    public final Function a() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean handleBack() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches only an object that is both a BackHandler and an f_2 and whose a() equals
        // FalseSupplier.INSTANCE. FalseSupplier keeps Object.equals, so that has to be the same
        // singleton.
        if (obj instanceof BackHandler) {
            if (!(obj instanceof f_2)) {
                return false;
            }
            Function function = ((f_2) obj).a();
            return FalseSupplier.INSTANCE.equals(function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
