// Stand-in: kotlinx.coroutines.flow.ReadonlySharedFlow (what asSharedFlow and shareIn hand out), under the name this
// app's code calls it by (l = the shared flow it reads). The real class is internal and final, so this one holds
// the shared flow and hands every call on to it.
package app.flow.coroutines;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public class U_2 implements SharedFlow<Object>, i {
    public final SharedFlow<Object> l;

    @SuppressWarnings("unchecked")
    public U_2(SharedFlow<?> flow) {
        this.l = (SharedFlow<Object>) flow;
    }

    @Override
    public List<Object> getReplayCache() {
        return l.getReplayCache();
    }

    @Override
    public Object b(p6.j_2 collector, R5.c_2 continuation) {
        return l.collect(collector, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return l.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return l.toString();
    }
}
