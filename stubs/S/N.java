// Stand-in: androidx.core.view.ViewCompat, under the name this app's code calls it by.
package S;

import android.view.View;
import java.util.WeakHashMap;

public class N {
    // ViewCompat.sViewPropertyAnimatorMap: created by ViewCompat.animate(), null until then
    public static WeakHashMap<View, Object> a;
}
