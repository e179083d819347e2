package boards;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The view model store owner that the wrapped producer yields; kind only tells the call sites apart.
 */
public final class ProviderWrapper extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int kind;
    public final Function0 producer;

    public ProviderWrapper(int kind, Function0 producer) {
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
