// Stand-in: androidx.lifecycle.LegacySavedStateHandleController.OnRecreation (internal in the library), under the name
// this app's code calls it by; it hands on to the real one.
package r0;

import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class o_2 implements SavedStateRegistry.AutoRecreated {
    public o_2() {
    }

    @Override
    public void onRecreated(SavedStateRegistryOwner owner) {
        new LegacySavedStateHandleController.OnRecreation().onRecreated(owner);
    }
}
