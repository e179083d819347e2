package flows;

import app.ui.action.BackHandler;
import b6.f_2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

/**
 * The app bar configuration's fallback up listener around a function that answers whether the up
 * press was handled. Equality goes through the wrapped function. kind is kept as built
 * (ImageUploaderActivity passes 1).
 */
public final class NavigateUpListenerAdapter implements BackHandler, f_2 {
    public final Function0 function;
    public final int kind;

    public NavigateUpListenerAdapter(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Function a() {
        return this.function;
    }

    @Override
    public final boolean handleBack() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BackHandler && obj instanceof f_2) {
            return this.function.equals(((f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
