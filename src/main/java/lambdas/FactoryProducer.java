package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

/**
 * The view model factory of the lazily resolved owner, or the fragment's own when the owner has
 * no default factory; kind only tells the call sites apart.
 */
public final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public FactoryProducer(Fragment fragment, int kind, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object value = this.owner.getValue();
        HasDefaultViewModelProviderFactory holder = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return holder != null ? holder.getDefaultViewModelProviderFactory() : this.fragment.getDefaultViewModelProviderFactory();
    }
}
