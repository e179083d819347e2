// Stand-in: okio.Timeout, under the name this app's code calls it by (it holds the real one); d is
// Timeout.NONE.
package T6;

import okio.Timeout;

public final class J_2 {
    public static final J_2 d = new J_2(Timeout.NONE);

    public final Timeout timeout;

    public J_2(Timeout timeout) {
        this.timeout = timeout;
    }
}
