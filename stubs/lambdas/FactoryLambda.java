// Stand-in: the factoryProducer lambda that androidx.fragment's viewModels() puts into the app's
// fragments ({ owner's default factory, else the fragment's }), which R8 merged into one class
// under this name. lambdas.FactoryProducer, FactoryProducerLambda and producers.FactoryProducer,
// ViewModelFactoryProducer are the same lambda under the other names the code calls it by.
package lambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public class FactoryLambda implements Function0<Object> {
    public final Fragment fragment;
    /** The R8 selector of the merged class. */
    public final int kind;
    /** The lazy ViewModelStoreOwner that the fragment's viewModels() holds. */
    public final kotlin.Lazy owner;

    public FactoryLambda(Fragment fragment, int kind, kotlin.Lazy owner) {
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
