/*
 * Back handler that never consumes a back press, since handleBack always returns false. As a
 * Kotlin FunctionAdapter, it counts as equal to any object that is both a BackHandler and a
 * FunctionAdapter whose delegate equals BackHandlerFunction.INSTANCE, and it hashes by that same
 * delegate.
 */
package app.thread.ui;

import app.ui.action.BackHandler;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ConstantSupplier implements BackHandler, FunctionAdapter {
    @Override
    public final Function getFunctionDelegate() {
        return BackHandlerFunction.INSTANCE;
    }

    @Override
    public final boolean handleBack() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof BackHandler) && (obj instanceof FunctionAdapter)) {
            Function delegate = ((FunctionAdapter) obj).getFunctionDelegate();
            return BackHandlerFunction.INSTANCE.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return BackHandlerFunction.INSTANCE.hashCode();
    }
}
