// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow and stateIn hand out), under the name this
// app's code calls it by (l = the state flow it reads). The real class is internal and final, so this one holds the
// state flow and hands every call on to it. The code passes it where it types a read-only shared flow (U_2), so it
// extends that.
package app.flow.coroutines;

import kotlinx.coroutines.flow.StateFlow;

public class V_2 extends U_2 implements app.flow.coroutines.StateFlow {

    public V_2(StateFlow<?> flow) {
        super(flow);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getValue() {
        return ((StateFlow<Object>) l).getValue();
    }
}
