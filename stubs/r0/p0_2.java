// Stand-in: androidx.lifecycle.ViewModelStoreOwner, under the name this app's code calls it by; h() is getViewModelStore().
package r0;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public interface p0_2 extends ViewModelStoreOwner {

    /** getViewModelStore() */
    default ViewModelStore h() {
        return getViewModelStore();
    }
}
