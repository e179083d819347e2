// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById and the activity's NavHostFragment.getNavController (found by the
// nav_host_fragment id), merged by R8 into one class, under the name this app's code calls it by.
package bindings;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import navigation.NavigationController;

public final class CoroutineAwait {
    private CoroutineAwait() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The controller of the NavHostFragment in the activity's nav_host_fragment container. */
    public static NavigationController findNavController(FragmentActivity activity) {
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131362371);
        return new NavigationController(navHost.getNavController());
    }
}
