// Stand-in: kotlinx.coroutines.flow.combine(flow1, flow2, flow3, transform) as a flow, under the name this app's code
// calls it by (the transform is a suspend Function4).
package flows;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCombiner implements p6.i {
    public final p6.i[] flows;
    public final Object transform;

    public FlowCombiner(p6.i[] flows, Object transform) {
        this.flows = flows;
        this.transform = transform;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object b(p6.j_2 collector, R5.c_2 continuation) {
        Flow<Object> combined = FlowKt.combine(flows[0], flows[1], flows[2], (Function4) transform);
        return combined.collect(collector, continuation);
    }
}
