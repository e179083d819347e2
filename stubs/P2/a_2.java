// Stand-in: com.google.firebase.concurrent.CustomThreadFactory (n = thread priority, o = StrictMode policy of its
// threads), under the name this app's code calls it by.
package P2;

import android.os.StrictMode;

public final class a_2 {
    public final String prefix;
    public final int n;
    public final StrictMode.ThreadPolicy o;

    public a_2(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.prefix = prefix;
        this.n = priority;
        this.o = policy;
    }
}
