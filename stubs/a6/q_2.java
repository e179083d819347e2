// Stand-in: kotlin.jvm.functions.Function3, under the name this app's code calls it by (c = invoke).
package a6;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    /** A continuation that kotlinx.coroutines passes in reaches c under the name R5.c_2. */
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3 instanceof kotlin.coroutines.Continuation ? R5.c_2.from(p3) : p3);
    }
}
