// Stand-in: androidx.navigation.NavController, under the name this app's code calls it by. The library makes the controller (NavHostFragment), so this delegates to it.
package navigation;

import android.os.Bundle;
import androidx.navigation.NavController;

public final class NavigationController {
    /** The real controller. */
    public final NavController controller;

    public NavigationController(NavController controller) {
        this.controller = controller;
    }

    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public boolean navigateUp() {
        return controller.navigateUp();
    }
}
