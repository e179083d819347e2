// Stand-in: a kotlinx.coroutines.flow operator result (DistinctFlowImpl and the like), under the name this
// app's code calls it by: collecting it (b) collects the real flow that it holds.
package p6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class c_2 implements i, app.flow.coroutines.i, app.flow.coroutines.Flow {
    public final Flow<Object> flow;

    public c_2(Flow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object b(j_2 collector, R5.c_2 continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(app.flow.coroutines.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
