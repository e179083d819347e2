// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Firebase datatransport,
// not in the build), under the name this app's code calls it by. It keeps no events: nothing is ever sent from here.
package A1;

public final class l_2 implements c_2, d_2 {
    public final Object schemaManager;
    public final String packageName;

    public l_2(Object schemaManager, String packageName) {
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }

    /** The wall clock: c = getTime. */
    public interface Clock {
        long c();
    }

    public final Clock m = System::currentTimeMillis;

    /** The store config: d = eventCleanUpAge. */
    public static final class Config {
        public final long d;

        Config(long d) {
            this.d = d;
        }
    }

    public final Config o = new Config(app.eventstore.EventStoreConfig.DEFAULT.eventCleanUpAge);

    /** getDb: there is no event database here. */
    public android.database.sqlite.SQLiteDatabase a() {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    /** inTransaction. */
    public Object d(Object function) {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    /** recordLogEventDropped. */
    public void f(long count, w1.c_2 reason, String logSource) {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    /** tryWithCursor: the reader's result; the cursor is closed either way. */
    public static Object l(android.database.Cursor cursor, g_2 reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's config (the defaults, as the runtime module provides them). */
    public final app.eventstore.EventStoreConfig config = app.eventstore.EventStoreConfig.DEFAULT;

    /** loadEvents: the persisted events of a transport context, at most limit of them. */
    public java.util.List<app.eventstore.PersistedEvent> queryEvents(android.database.sqlite.SQLiteDatabase database,
            transport.runtime.QualatorDialogFragmentHolder transportContext, int limit) {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }

    /** toIdList: the ids joined as "(1,2,3)" for an IN clause. */
    public static String joinIds(Iterable<app.eventstore.PersistedEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        for (app.eventstore.PersistedEvent event : events) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(event.id);
        }
        return sb.append(')').toString();
    }
}
