// The receiving side of app.shared.FragmentResults, which puts a value under a key in the previous
// destination's saved state: the screen waiting for it observes that key there.
package fragmentresult;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentResults {

    private FragmentResults() {
    }

    /** Each value put under key while the view lives reaches callback; with no destination nothing is observed. */
    public static void observeResult(Fragment fragment, String key, Function1 callback) {
        NavBackStackEntry current = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
        if (current != null) {
            current.getSavedStateHandle().getLiveData(key).observe(fragment.getViewLifecycleOwner(), callback::invoke);
        }
    }
}
