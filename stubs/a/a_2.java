// Stand-in: kotlin.io.CloseableKt and androidx.activity.OnBackPressedDispatcherKt (R8 merged them into one
// class), under the name this app's code calls it by.
package a;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class a_2 extends OnBackPressedDispatcherKt {
    private a_2() {
    }

    /** OnBackPressedDispatcherKt.addCallback$default. */
    public static OnBackPressedCallback a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1 onBackPressed, int mask) {
        return addCallback$default(dispatcher, owner, onBackPressed, mask);
    }

    /** CloseableKt.closeFinally. */
    public static void c(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
