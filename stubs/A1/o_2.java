// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager (Firebase datatransport, not
// in the build; o = SCHEMA_VERSION), under the name this app's code calls it by. The event store keeps nothing, so
// it opens no database.
package A1;

import android.content.Context;

public final class o_2 {
    /** The schema version of the real event database (its seven migrations). */
    public static final int o = 7;

    public final int schemaVersion;
    public final Context context;
    public final String dbName;

    public o_2(int schemaVersion, Context context, String dbName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.dbName = dbName;
    }
}
