// Stand-in: kotlinx.coroutines.flow.Flow, under a made-up name this app's code implements it by (collect takes the
// collector under its made-up name app.flow.coroutines.FlowCollector). The code passes these flows where it types
// p6.i, so it is one of those too (b hands on to collect).
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow extends p6.i {

    Object collect(FlowCollector collector, Continuation<? super Unit> continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            Continuation<? super Unit> continuation) {
        return collect(FlowCollector.from(collector), continuation);
    }

    @Override
    default Object b(p6.j_2 collector, R5.c_2 continuation) {
        return collect(FlowCollector.from(collector), continuation);
    }
}
