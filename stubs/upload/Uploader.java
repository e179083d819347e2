// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (not in the build): its event
// store and the store that counts dropped events (both the SQLite event store in the library).
package upload;

public final class Uploader {
    public final A1.l_2 eventStore;
    public final A1.l_2 eventCounter;

    public Uploader(A1.l_2 eventStore, A1.l_2 eventCounter) {
        this.eventStore = eventStore;
        this.eventCounter = eventCounter;
    }
}
