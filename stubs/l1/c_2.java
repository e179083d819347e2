// Stand-in: a holder R8 merged into this app's build, under the name its code calls it by: n maps each pending
// com.google.android.gms.tasks.TaskCompletionSource (Z1.g_2) to its request until its task completes.
package l1;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Map<Object, Object> n = new HashMap<>();
}
