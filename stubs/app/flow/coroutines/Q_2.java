// Stand-in: the array factory of kotlinx.coroutines.flow combine (nullArrayFactory), under the name this app's
// code calls it by (l: it gives null, so that combineInternal hands the transform its own array of values).
package app.flow.coroutines;

import kotlin.jvm.functions.Function0;

public final class Q_2 implements Function0<Object> {
    public static final Q_2 l = new Q_2();

    private Q_2() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
