// Stand-in: androidx.savedstate.Recreator.SavedStateProvider (internal in the library), under the name this app's code
// calls it by: it registers itself under "androidx.savedstate.Restarter" and saves the names of the classes to recreate (b).
package M0;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.shared.ComponentHolder;

public final class a_2 implements SavedStateRegistry.SavedStateProvider {
    public final Set<String> b = new LinkedHashSet<>();

    public a_2(ComponentHolder registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(b));
        return bundle;
    }
}
