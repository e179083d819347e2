// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (a = logAndUpdateState; i =
// the event store). Firebase datatransport can't be had here: it logs each request and uploads nothing.
package z1;

import android.util.Log;

public final class i {
    /** The event store (SQLiteEventStore). */
    public final Object i;

    public i(Object eventStore) {
        this.i = eventStore;
    }

    public final void a(t1.i transportContext, int attemptNumber) {
        Log.d("Uploader", "Upload for context " + transportContext + " (attempt " + attemptNumber + ") not sent: no transport here");
    }
}
