// Stand-in: kotlinx.coroutines.flow.FlowKt, under the name this app's code calls it by in app.flow.coroutines
// (the members of p6.a0_2, and k = conflate, j = debounce).
package app.flow.coroutines;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a0_2 extends p6.a0_2 {

    protected a0_2() {
    }

    public static p6.c_2 k(Object flow) {
        return new p6.c_2(FlowKt.conflate((Flow) flow));
    }

    public static p6.c_2 j(Object flow, long timeoutMillis) {
        return new p6.c_2(FlowKt.debounce((Flow) flow, timeoutMillis));
    }
}
