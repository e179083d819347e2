// Stand-in: kotlin.jvm.functions.Function4, under the name this app's code calls it by (m = invoke).
package a6;

import kotlin.jvm.functions.Function4;

public interface r_2 extends Function4<Object, Object, Object, Object, Object> {
    Object m(Object p1, Object p2, Object p3, Object p4);

    /** A continuation that kotlinx.coroutines passes in reaches m under the name R5.c_2. */
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return m(p1, p2, p3, p4 instanceof kotlin.coroutines.Continuation ? R5.c_2.from(p4) : p4);
    }
}
