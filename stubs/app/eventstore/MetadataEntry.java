// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Metadata (not in the build).
package app.eventstore;

/**
 * Pairs one metadata name with its value.
 */
public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
