// Stand-in: kotlinx.coroutines.flow.FlowKt, under the name this app's code calls it by (c = MutableStateFlow,
// u = stateIn, t = shareIn, r = flowOn, g = distinctUntilChanged, v = transformLatest, h = catchImpl). Each member
// hands on to the real operator and gives its result under the flow names the code types it by.
package p6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a0_2 {

    protected a0_2() {
    }

    public static k0_2 c(Object value) {
        return new k0_2(StateFlowKt.MutableStateFlow(value));
    }

    public static app.flow.coroutines.V_2 u(Object flow, Object scope, SharingStarted started, Object initialValue) {
        return new app.flow.coroutines.V_2(
                new k0_2(FlowKt.stateIn((Flow) flow, (CoroutineScope) scope, started, initialValue)));
    }

    public static app.flow.coroutines.U_2 t(Object flow, Object scope, SharingStarted started) {
        return new app.flow.coroutines.U_2(FlowKt.shareIn((Flow) flow, (CoroutineScope) scope, started, 0));
    }

    public static c_2 r(Object flow, CoroutineContext context) {
        return new c_2(FlowKt.flowOn((Flow) flow, context));
    }

    public static c_2 g(Object flow) {
        return new c_2(FlowKt.distinctUntilChanged((Flow) flow));
    }

    public static q6.n_2 v(Object flow, Object transform) {
        return new q6.n_2(FlowKt.transformLatest((Flow) flow, (Function3) transform));
    }

    public static Object h(Object flow, Object collector, Continuation continuation) {
        return FlowKt.catchImpl((Flow) flow, (FlowCollector) collector, continuation);
    }
}
