// Stand-in: kotlin.jvm.functions.Function2, under the name this app's code calls it by (e = invoke).
package a6;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    /** A continuation that kotlinx.coroutines passes in reaches e under the name R5.c_2. */
    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2 instanceof kotlin.coroutines.Continuation ? R5.c_2.from(p2) : p2);
    }
}
