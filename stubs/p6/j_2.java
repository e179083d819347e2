// Stand-in: kotlinx.coroutines.flow.FlowCollector, under the name this app's code calls it by (l = emit).
package p6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector<Object> {

    Object l(Object value, R5.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return l(value, R5.c_2.from(continuation));
    }

    /** The given collector under this name: the same object when it already has it, else a view that emits to it. */
    @SuppressWarnings("unchecked")
    static j_2 from(FlowCollector<?> collector) {
        if (collector == null || collector instanceof j_2) {
            return (j_2) collector;
        }
        FlowCollector<Object> real = (FlowCollector<Object>) collector;
        return (value, continuation) -> real.emit(value, continuation);
    }
}
