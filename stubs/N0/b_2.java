// Stand-in: the state of androidx.savedstate.SavedStateRegistry (private fields in the library: the lock, keyToProviders,
// restoredState, isRestored, isAllowingSavingState), under the name this app's code calls it by. The registry methods that
// R8 merged into app.shared.ComponentHolder (kind 10) work on it.
package N0;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    /** The lock that registration and lookup share. */
    public final Object c = new Object();
    /** keyToProviders, in registration order. */
    public final Map<String, androidx.savedstate.SavedStateRegistry.SavedStateProvider> d = new LinkedHashMap<>();
    /** restoredState: null once every key was consumed. */
    public Bundle f;
    /** isRestored. */
    public boolean g;
    /** isAllowingSavingState. */
    public boolean h = true;
}
