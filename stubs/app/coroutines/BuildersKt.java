// Stand-in: kotlinx.coroutines.BuildersKt, under a made-up name this app's code calls it by (the same class as
// app.dispatch.BuildersKt).
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default */
    public static m6.o0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return app.dispatch.BuildersKt.launch(scope, context, start, block, mask);
    }
}
