// Stand-in: com.google.android.datatransport.runtime.firebase.transport.ClientMetrics (the dropped-event metrics of
// one upload window), under the name this app's code calls it by.
package w1;

import java.util.List;

public final class a_2 {
    /** Read by the event store to load this class; no metric is kept under it. */
    public static int e;

    public final List logSourceMetrics;

    public a_2(List logSourceMetrics) {
        this.logSourceMetrics = logSourceMetrics;
    }
}
