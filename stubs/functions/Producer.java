// Stand-in: kotlin.jvm.functions.Function0, under the name this app's code calls it by; produce is its invoke.
package functions;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
