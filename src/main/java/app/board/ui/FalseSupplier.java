/*
 * A single shared instance whose a() always returns Boolean.FALSE; AlwaysFalseValue uses it as its
 * function and equality key.
 */
package app.board.ui;

import a6.a_2;

public final class FalseSupplier implements a_2 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object a() {
        return Boolean.FALSE;
    }
}
