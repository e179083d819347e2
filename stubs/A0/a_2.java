// Stand-in: androidx.navigation.ui.ActionBarOnDestinationChangedListener (what setupActionBarWithNavController adds),
// under the name this app's code calls it by.
package A0;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;

public final class a_2 implements NavController.OnDestinationChangedListener {
    private final ActionBarOnDestinationChangedListener delegate;

    public a_2(AppCompatActivity activity, c_2 configuration) {
        this.delegate = new ActionBarOnDestinationChangedListener(activity, configuration.toAppBarConfiguration());
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        delegate.onDestinationChanged(controller, destination, arguments);
    }
}
