// Stand-in: androidx.navigation.NavDirections, under the name this app's code calls it by; a() is getArguments(), b() is getActionId().
package w0;

import android.os.Bundle;
import androidx.navigation.NavDirections;

public interface A_2 extends NavDirections {

    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
