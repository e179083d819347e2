// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons, under the name this app's code calls it by.
package S5;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
