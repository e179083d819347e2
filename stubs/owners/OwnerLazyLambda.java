// Stand-in: the storeProducer and extrasProducer lambdas that androidx.fragment's viewModels()
// puts into the app's fragments ({ owner.viewModelStore } and { owner's default creation
// extras }), which R8 merged into one class under this name; producers.OwnerLazyProducer,
// LazyOwnerProducer and LazyOwnerAccessor are the same lambda under the other names the code calls it by.
package owners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public class OwnerLazyLambda implements Function0<Object> {
    /** The lazy ViewModelStoreOwner that the fragment's viewModels() holds. */
    public final kotlin.Lazy owner;
    /** The R8 selector of the merged classes: an even one gives the store, an odd one the extras. */
    public final int kind;

    public OwnerLazyLambda(kotlin.Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        switch (kind) {
            case 4:
            case 6:
            case 8:
            case 12:
            case 16:
            case 18:
            case 20:
                return storeOwner.getViewModelStore();
            case 5:
            case 7:
            case 9:
            case 13:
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
