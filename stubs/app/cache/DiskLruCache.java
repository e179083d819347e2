// Stand-in: okhttp3.internal.cache.DiskLruCache (final in okhttp, its state private), under the name this app's code
// calls it by. It holds the real cache, and the state that the app's copies of its entry, snapshot, entry source,
// cleanup task and journal-error callback (app.cache) read; the work hands on to the real cache.
package app.cache;

import java.io.File;
import java.io.IOException;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.io.FileSystem;

public final class DiskLruCache {
    public final okhttp3.internal.cache.DiskLruCache cache;
    public final File directory;
    public boolean failed;
    public boolean initialized;
    public boolean closed;
    public boolean trimRequired;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;
    public int redundantOpCount;
    public T6.A_2 writer;

    public DiskLruCache(File directory, int appVersion, long maxSize) {
        this.cache = new okhttp3.internal.cache.DiskLruCache(FileSystem.SYSTEM, directory, appVersion, 2, maxSize, TaskRunner.INSTANCE);
        this.directory = directory;
    }

    /** Evicts entries until the cache fits its size. */
    public void processCleanup() throws IOException {
        cache.trimToSize();
    }

    /** okhttp's rule: rebuild once the redundant journal lines reach 2000 and outnumber the entries. */
    public boolean journalRebuildRequired() {
        return redundantOpCount >= 2000 && redundantOpCount >= cache.getLruEntries$okhttp().size();
    }

    public void rebuildJournal() throws IOException {
        cache.rebuildJournal$okhttp();
    }

    public void removeEntry(DiskLruEntry entry) throws IOException {
        cache.remove(entry.key);
    }
}
