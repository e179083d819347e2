// Stand-in: kotlinx.coroutines.flow.Flow, under a made-up name this app's code implements it by (collect takes the
// collector under its made-up name app.flow.coroutines.FlowCollector).
package app.flow.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {

    Object collect(FlowCollector collector, Continuation<? super Unit> continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            Continuation<? super Unit> continuation) {
        return collect(FlowCollector.from(collector), continuation);
    }
}
