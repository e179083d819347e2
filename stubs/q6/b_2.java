// Stand-in: kotlinx.coroutines.flow.internal.CombineKt, under the name this app's code calls it by
// (a = combineInternal, with the continuation first as the code passes it).
package q6;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {

    private b_2() {
    }

    public static Object a(Continuation continuation, Object arrayFactory, Object transform, Object collector, Flow[] flows) {
        return CombineKt.combineInternal((FlowCollector) collector, flows, (Function0) arrayFactory, (Function3) transform,
                continuation);
    }
}
