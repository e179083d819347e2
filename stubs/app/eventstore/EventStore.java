// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (not in the build). This
// build sends no events (see TransportRegistrar), so nothing is stored: its database members throw.
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import drop.DropReason;
import transport.runtime.QualatorDialogFragmentHolder;

public final class EventStore {
    public final EventStoreConfig config;

    public EventStore(EventStoreConfig config) {
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    public List<PersistedEvent> queryEvents(SQLiteDatabase database, QualatorDialogFragmentHolder transportContext, int limit) {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    public void recordDroppedEvents(int count, DropReason reason, String logSource) {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    /** The ids joined as "(1,2,3)" for an IN clause. */
    public static String joinIds(Iterable<PersistedEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        for (PersistedEvent event : events) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(event.id);
        }
        return sb.append(')').toString();
    }
}
