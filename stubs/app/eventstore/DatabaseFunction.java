// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function (not in the
// build): a step run against the event database.
package app.eventstore;

public interface DatabaseFunction {
    Object apply(Object input);
}
