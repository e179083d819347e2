// Stand-in: androidx.navigation.NavController, under the name this app's code calls it by. The library makes the controller (NavHostFragment), so this delegates to it; the members are NavController's under their R8 names.
package w0;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavHostController;

public final class D_2 {
    /** The real controller. */
    public final NavController controller;

    public D_2(NavController controller) {
        this.controller = controller;
    }

    /** A new NavHostController for the context, as NavHostFragment makes one. */
    public D_2(Context context) {
        this(new NavHostController(context));
    }

    /** The real controller under this type: the same object when it already is one. */
    public static D_2 of(Object controller) {
        return controller instanceof D_2 ? (D_2) controller : new D_2((NavController) controller);
    }

    /** addOnDestinationChangedListener */
    public void a(NavController.OnDestinationChangedListener listener) {
        controller.addOnDestinationChangedListener(listener);
    }

    /** navigate(NavDirections) */
    public void c(NavDirections directions) {
        controller.navigate(directions);
    }

    /** navigateUp() */
    public boolean d() {
        return controller.navigateUp();
    }

    /** popBackStack() */
    public boolean e() {
        return controller.popBackStack();
    }

    /** popBackStack(), under its real name. */
    public boolean popBackStack() {
        return controller.popBackStack();
    }

    /** setGraph(int, Bundle) */
    public void f(int graphResId, Bundle startDestinationArgs) {
        controller.setGraph(graphResId, startDestinationArgs);
    }

    /** Whether popBackStack() has an entry to go back to: the back stack holds one below the current entry. */
    public boolean canPopBackStack() {
        return controller.getPreviousBackStackEntry() != null;
    }
}
