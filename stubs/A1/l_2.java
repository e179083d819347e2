// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Firebase datatransport,
// not in the build), under the name this app's code calls it by. It keeps no events: nothing is ever sent from here.
package A1;

public final class l_2 {
    public final Object schemaManager;
    public final String packageName;

    public l_2(Object schemaManager, String packageName) {
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
