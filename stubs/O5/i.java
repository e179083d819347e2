// Stand-in: kotlin.collections.ArraysKt, under the name this app's code calls it by.
package O5;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class i {
    private i() {
    }

    /** toList(int[]). */
    public static List J(int[] array) {
        return ArraysKt.toList(array);
    }

    /** toMutableList (an ArrayList). */
    public static ArrayList M(Object[] array) {
        return (ArrayList) ArraysKt.toMutableList(array);
    }
}
