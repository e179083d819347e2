// Stand-in: androidx.activity.OnBackPressedDispatcherKt, under the name this app's code calls it by. R8
// dropped the enabled parameter (always its default, true); mask is Kotlin's default mask (bit 0 owner).
package a;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public class OnBackPressedDispatcherKt {
    protected OnBackPressedDispatcherKt() {
    }

    public static OnBackPressedCallback addCallback$default(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1 onBackPressed, int mask) {
        return androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, (mask & 1) != 0 ? null : owner, true,
                onBackPressed);
    }
}
