// Stand-in: kotlinx.coroutines.BuildersKt, under the name this app's code calls it by (o = launch$default,
// v = withContext).
package m6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 {

    private x_2() {
    }

    /** launch$default: bit 1 of mask leaves the context at EmptyCoroutineContext, bit 2 the start at DEFAULT. */
    public static o0_2 o(Object scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return new o0_2(BuildersKt.launch((CoroutineScope) scope, context, start, (Function2) block));
    }

    public static Object v(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
