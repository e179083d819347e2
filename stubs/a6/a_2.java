// Stand-in: kotlin.jvm.functions.Function0, under the name this app's code calls it by (a = invoke).
package a6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    /** The app's name for invoke; a class that overrides invoke instead gets this from there. */
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
