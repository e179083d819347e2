package app.thread.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The function behind ConstantSupplier: a back handler that never consumes the back press.
 */
public final class BackHandlerFunction extends Lambda<Boolean> implements Function0<Boolean> {
    public static final BackHandlerFunction INSTANCE = new BackHandlerFunction();

    private BackHandlerFunction() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return Boolean.FALSE;
    }
}
