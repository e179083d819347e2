// Stand-in: kotlinx.coroutines.flow.Flow, under the name this app's code calls it by (b = collect).
package p6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface i extends Flow<Object> {

    Object b(j_2 collector, R5.c_2 continuation);

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return b(j_2.from(collector), R5.c_2.from(continuation));
    }

    /** The given flow under this name: the same object when it already has it, else a view that collects it. */
    @SuppressWarnings("unchecked")
    static i from(Object flow) {
        if (flow == null || flow instanceof i) {
            return (i) flow;
        }
        return new c_2((Flow<Object>) flow);
    }
}
