// Stand-in: androidx.navigation.NavDirections, under the name this app's code calls it by (arguments read through toBundle()).
package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface NavigationDirections extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
