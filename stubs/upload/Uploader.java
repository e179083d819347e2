// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (not in the build): its event
// store and the store that counts dropped events (both the SQLite event store in the library).
package upload;

import app.eventstore.EventStore;

public final class Uploader {
    public final EventStore eventStore;
    public final EventStore eventCounter;

    public Uploader(EventStore eventStore, EventStore eventCounter) {
        this.eventStore = eventStore;
        this.eventCounter = eventCounter;
    }
}
