// Stand-in: the flow that kotlinx.coroutines.flow combine(flow1, flow2, transform) hands out, under the name this
// app's code creates it by: collecting it collects the real combined flow.
package G5;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class w_2 extends p6.c_2 {

    public w_2(Object flow1, Object flow2, Object transform) {
        super(FlowKt.combine((Flow) flow1, (Flow) flow2, (Function3) transform));
    }
}
