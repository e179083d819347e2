// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow, under a made-up name this app's code calls it by (the class
// of app.flow.coroutines.V_2; source and delegate are the state flow it reads, as l).
package app.flow.coroutines;

import kotlinx.coroutines.flow.StateFlow;

public class ReadOnlyStateFlow extends V_2 {
    public final StateFlow<Object> source;
    public final StateFlow<Object> delegate;

    @SuppressWarnings("unchecked")
    public ReadOnlyStateFlow(StateFlow<?> flow) {
        super(flow);
        this.source = (StateFlow<Object>) flow;
        this.delegate = (StateFlow<Object>) flow;
    }
}
