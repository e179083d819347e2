// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow, under a second made-up name this app's code calls it by
// (the class of app.flow.coroutines.V_2).
package app.flow.coroutines;

import kotlinx.coroutines.flow.StateFlow;

public class ReadonlyStateFlow extends V_2 {

    public ReadonlyStateFlow(StateFlow<?> flow) {
        super(flow);
    }
}
