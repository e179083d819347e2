// Stand-in: kotlinx.coroutines.flow.FlowKt.callbackFlow, under the name this app's code calls it by.
package support;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow create(Function2 block) {
        return FlowKt.callbackFlow(block);
    }
}
