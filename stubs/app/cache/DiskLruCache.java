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
    /** okhttp's civilizedFileSystem: a detached editor's files can be deleted at once. */
    public boolean detached;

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

    /** okhttp's completeEdit over the app's entry: success moves the written dirty files over the clean ones, failure deletes them. */
    public synchronized void complete(app.browser.BrowserSessionHolder editor, boolean success) {
        DiskLruEntry entry = (DiskLruEntry) editor.target;
        if (entry.currentEditor != editor) throw new IllegalStateException("Check failed.");
        if (success && !entry.readable) {
            for (int i = 0; i < 2; i++) {
                if (!((boolean[]) editor.extra)[i]) {
                    editor.abortEdit();
                    throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                }
                if (!((File) entry.dirtyFiles.get(i)).exists()) {
                    editor.abortEdit();
                    return;
                }
            }
        }
        for (int i = 0; i < 2; i++) {
            File dirty = (File) entry.dirtyFiles.get(i);
            if (success && !entry.zombie) {
                if (dirty.exists()) {
                    File clean = (File) entry.cleanFiles.get(i);
                    clean.delete();
                    dirty.renameTo(clean);
                    entry.lengths[i] = clean.length();
                }
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (entry.zombie) {
            for (Object clean : entry.cleanFiles) ((File) clean).delete();
            return;
        }
        entry.readable |= success;
        redundantOpCount++;
    }

    public void removeEntry(DiskLruEntry entry) throws IOException {
        cache.remove(entry.key);
    }
}
