// Stand-in: the cursor reader with which SQLiteEventStore loads the dropped-event metrics (datatransport; not in the
// build). The store here has no database, so no cursor ever reaches it.
package A1;

import android.database.Cursor;

public final class g_2 {
    public final l_2 store;
    public final Object metricsByLogSource;
    public final Object builder;
    public final int kind;

    public g_2(l_2 store, Object metricsByLogSource, Object builder, int kind) {
        this.store = store;
        this.metricsByLogSource = metricsByLogSource;
        this.builder = builder;
        this.kind = kind;
    }

    public Object apply(Cursor cursor) {
        throw new UnsupportedOperationException("datatransport's event database is not in this build");
    }
}
