// Stand-in: okio's JVM logger holder (okio.Okio__JvmOkioKt.logger), under the name this app's code
// calls it by.
package T6;

import java.util.logging.Logger;

public final class w_2 {
    public static final Logger a = Logger.getLogger("okio.Okio");

    private w_2() {
    }
}
