// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow and stateIn hand out), under the name this
// app's code calls it by (l = the state flow it reads). The real class is internal and final, so this one holds
// the state flow and hands every call on to it.
package app.flow.coroutines;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class V_2 implements app.flow.coroutines.StateFlow, i {
    public final StateFlow<Object> l;

    @SuppressWarnings("unchecked")
    public V_2(StateFlow<?> flow) {
        this.l = (StateFlow<Object>) flow;
    }

    @Override
    public Object getValue() {
        return l.getValue();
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
