// Stand-in: the storeProducer and extrasProducer lambdas that androidx.fragment's viewModels()
// puts into the app's fragments ({ owner.viewModelStore } and { owner's default creation
// extras }), which R8 merged into one class under this name.
package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class LazyOwnerProducer implements Function0<Object> {
    /** The lazy ViewModelStoreOwner that the fragment's viewModels() holds. */
    public final kotlin.Lazy owner;
    /** The R8 selector of the merged class: 12 give the store, 13 the extras. */
    public final int kind;

    public LazyOwnerProducer(kotlin.Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        switch (kind) {
            case 12:
                return storeOwner.getViewModelStore();
            case 13:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
