// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow and stateIn hand out), under the name this
// app's code calls it by (l = the state flow it reads; the class of app.flow.coroutines.ReadOnlyStateFlow).
package app.flow.coroutines;

import kotlinx.coroutines.flow.StateFlow;

public class V_2 extends ReadOnlyStateFlow {

    public V_2(StateFlow<?> flow) {
        super(flow);
    }
}
