package app.shared;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Hands a result from a fragment to whoever waits for it. A Bundle goes to the fragment manager
 * that holds the fragment, where the activity's result listener for the key receives it; any
 * other value goes to the previous navigation destination's saved state, where that screen
 * observes the key.
 */
public final class FragmentResults {

    private FragmentResults() {
    }

    public static void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    /** The result as a map of its entries, put into a Bundle. */
    public static void setFragmentResult(Fragment fragment, String requestKey, java.util.Map<String, ?> result) {
        setFragmentResult(fragment, requestKey, androidx.core.os.BundleKt.bundleOf(kotlin.collections.MapsKt.toList(result).toArray(new kotlin.Pair[0])));
    }

    public static void setResult(Fragment fragment, String requestKey, Bundle result) {
        setFragmentResult(fragment, requestKey, result);
    }

    /**
     * Does nothing when there is no previous destination, as there is then no screen to receive
     * the value.
     */
    public static void setResult(Fragment fragment, String key, Object value) {
        NavBackStackEntry previous = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
        if (previous != null) {
            previous.getSavedStateHandle().set(key, value);
        }
    }
}
