// Stand-in: com.google.android.datatransport.cct.internal.BatchedLogRequest (the log requests of one upload), under
// the name this app's code calls it by.
package s1;

import java.util.List;

public final class m_2 {
    public final List logRequests;

    public m_2(List logRequests) {
        this.logRequests = logRequests;
    }
}
