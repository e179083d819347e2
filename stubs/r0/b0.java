// Stand-in: the static helpers of androidx.lifecycle (ViewModelKt.viewModelScope, LifecycleOwnerKt.lifecycleScope, SavedStateHandleSupport), under the name this app's code calls them by.
package r0;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlinx.coroutines.CoroutineScope;

public final class b0 {
    private b0() {
    }

    /** createSavedStateHandle(extras) */
    public static Z_2 b(t0.d_2 extras) {
        // Each call wraps the handle the library makes in a new Z_2, where the library's
        // createSavedStateHandle hands back that handle itself.
        return new Z_2(SavedStateHandleSupport.createSavedStateHandle(extras));
    }

    /** LifecycleOwner.lifecycleScope */
    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** getSavedStateHandlesVM(owner) */
    public static SavedStateHandlesVM e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    /** ViewModel.viewModelScope */
    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
