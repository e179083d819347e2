// Stand-in: the factoryProducer lambda that androidx.fragment's viewModels() puts into the app's
// fragments ({ owner's default factory, else the fragment's }), which R8 merged into one class
// under this name.
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class FactoryProducerLambda implements Function0<Object> {
    public final Fragment fragment;
    /** The R8 selector of the merged class (24, 25, 26 here). */
    public final int kind;
    /** The lazy ViewModelStoreOwner that the fragment's viewModels() holds. */
    public final N5.e_2 owner;

    public FactoryProducerLambda(Fragment fragment, int kind, N5.e_2 owner) {
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    /** The owner's default factory (Hilt's, through the fragment's override), else the fragment's. */
    @Override
    public Object invoke() {
        Object storeOwner = owner.getValue();
        ViewModelProvider.Factory factory = null;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
    }
}
