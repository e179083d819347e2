// Stand-in: kotlinx.coroutines.flow.FlowCollector, under a made-up name this app's code implements it by. Some
// implementations write emit, others invoke (the name of a suspend function type), so each hands on to the other.
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return invoke(value, continuation);
    }

    @SuppressWarnings("rawtypes")
    default Object invoke(Object value, Continuation continuation) {
        return emit(value, continuation);
    }

    /** The given collector under this name: the same object when it already has it, else a view that emits to it. */
    @SuppressWarnings("unchecked")
    static FlowCollector from(kotlinx.coroutines.flow.FlowCollector<?> collector) {
        if (collector == null || collector instanceof FlowCollector) {
            return (FlowCollector) collector;
        }
        kotlinx.coroutines.flow.FlowCollector<Object> real = (kotlinx.coroutines.flow.FlowCollector<Object>) collector;
        return new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation<? super Unit> continuation) {
                return real.emit(value, continuation);
            }
        };
    }
}
