// Stand-in: kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (what transformLatest and mapLatest hand
// out), under the name this app's code calls it by (b = collect, as p6.c_2).
package q6;

import kotlinx.coroutines.flow.Flow;

public class n_2 extends p6.c_2 {

    public n_2(Flow<Object> flow) {
        super(flow);
    }
}
