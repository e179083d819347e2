// Stand-in: kotlin.jvm.internal.FunctionAdapter, under the name this app's code calls it by
// (a = getFunctionDelegate).
package b6;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface f_2 extends FunctionAdapter {
    Function a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
