// Stand-in: kotlin.jvm.internal.ArrayIteratorKt, under the name this app's code calls it by.
package b6;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class r_2 {
    private r_2() {
    }

    /** iterator(array). */
    public static Iterator d(Object[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
