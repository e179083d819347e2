// Stand-in: the flow that kotlinx.coroutines.flow onEach hands out, under the name this app's code creates it by
// (flow, action, kind 2): collecting it runs the action on each value of the flow, then passes the value on.
package app.flow.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class v_2 implements i {
    private final Flow flow;

    public v_2(Object flow, Object action, int kind) {
        this.flow = FlowKt.onEach((Flow) flow, (Function2) action);
    }

    @Override
    public Object b(p6.j_2 collector, R5.c_2 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
