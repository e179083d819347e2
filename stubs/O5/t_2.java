// Stand-in: kotlin.collections.EmptyMap, under the name this app's code calls it by (l = INSTANCE; the
// object is final and not public, so it comes through MapsKt.emptyMap()).
package O5;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class t_2 {
    public static final Map l = MapsKt.emptyMap();

    private t_2() {
    }
}
