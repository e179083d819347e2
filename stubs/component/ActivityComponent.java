// Stand-in: androidx.navigation.NavController, under the made-up name this app's code calls it by. The library
// makes the controller (NavHostFragment), so this delegates to it, like w0.D_2.
package component;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

public final class ActivityComponent {
    /** The real controller. */
    public final NavController controller;

    public ActivityComponent(NavController controller) {
        this.controller = controller;
    }

    /** The real controller under this type: the same object when it already is one. */
    public static ActivityComponent of(Object controller) {
        return controller instanceof ActivityComponent ? (ActivityComponent) controller : new ActivityComponent((NavController) controller);
    }

    /** addOnDestinationChangedListener */
    public void addDestinationChangedListener(NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    /** navigate(NavDirections) */
    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }
}
