// Stand-in: kotlinx.coroutines.BuildersKt, under a made-up name this app's code calls it by (launch = launch$default,
// handed on to m6.x_2.o, the same class under its R8 name).
package app.dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default: bit 1 of mask leaves the context at EmptyCoroutineContext, bit 2 the start at DEFAULT. */
    public static m6.o0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return m6.x_2.o(scope, context, start, block, mask);
    }
}
