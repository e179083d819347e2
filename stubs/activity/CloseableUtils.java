// Stand-in: androidx.activity.OnBackPressedDispatcherKt (addCallback is its addCallback$default), under the name
// this app's code calls it by.
package activity;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public class CloseableUtils extends a.OnBackPressedDispatcherKt {
    protected CloseableUtils() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1 onBackPressed, int mask) {
        return addCallback$default(dispatcher, owner, onBackPressed, mask);
    }
}
