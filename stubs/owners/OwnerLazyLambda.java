// Stand-in: the storeProducer and extrasProducer lambdas that androidx.fragment's viewModels()
// puts into the app's fragments ({ owner.viewModelStore } and { owner's default creation
// extras }), which R8 merged into one class under this name.
package owners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class OwnerLazyLambda implements Function0<Object> {
    /** The lazy ViewModelStoreOwner that the fragment's viewModels() holds. */
    public final N5.e_2 owner;
    /** The R8 selector of the merged class: 16 18 20 give the store, 17 19 21 the extras. */
    public final int kind;

    public OwnerLazyLambda(N5.e_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        switch (kind) {
            case 16:
            case 18:
            case 20:
                return storeOwner.getViewModelStore();
            case 17:
            case 19:
            case 21:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
