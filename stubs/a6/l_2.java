// Stand-in: kotlin.jvm.functions.Function1, under the name this app's code calls it by (h = invoke).
package a6;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    /** The app's name for invoke; a class that overrides invoke instead gets this from there. */
    default Object h(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
