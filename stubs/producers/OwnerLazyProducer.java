// Stand-in: the storeProducer and extrasProducer lambdas that androidx.fragment's viewModels()
// puts into the app's fragments ({ owner.viewModelStore } and { owner's default creation
// extras }), which R8 merged into one class under this name.
package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class OwnerLazyProducer implements Function0<Object> {
    /** The lazy ViewModelStoreOwner that the fragment's viewModels() holds. */
    public final N5.e_2 owner;
    /** The R8 selector of the merged class: 4 6 8 give the store, 5 7 9 the extras. */
    public final int kind;

    public OwnerLazyProducer(N5.e_2 owner, int kind) {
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
                return storeOwner.getViewModelStore();
            case 5:
            case 7:
            case 9:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
