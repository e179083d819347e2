// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow and stateIn hand out), under a made-up name
// this app's code calls it by (source, delegate and l: the state flow it reads). The real class is internal and
// final, so this one holds the state flow and hands every call on to it. The code passes it where it types a
// read-only shared flow (U_2), so it extends that.
package app.flow.coroutines;

import kotlinx.coroutines.flow.StateFlow;

public class ReadOnlyStateFlow extends U_2 implements app.flow.coroutines.StateFlow {
    public final StateFlow<Object> source;
    public final StateFlow<Object> delegate;

    @SuppressWarnings("unchecked")
    public ReadOnlyStateFlow(StateFlow<?> flow) {
        super(flow);
        this.source = (StateFlow<Object>) flow;
        this.delegate = (StateFlow<Object>) flow;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }
}
