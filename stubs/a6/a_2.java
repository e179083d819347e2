// Stand-in: kotlin.jvm.functions.Function0, under the name this app's code calls it by (a = invoke).
package a6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
