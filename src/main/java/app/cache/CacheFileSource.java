/*
 * Wraps a cache entry's file source so that closing it gives back the entry's reference, and a
 * zombie entry is removed once its last reference closes.
 */
package app.cache;

import T6.p_2;

import java.io.IOException;

public final class CacheFileSource extends p_2 {
    public final DiskLruCache cache;
    public boolean closed;
    public final DiskLruEntry entry;

    public CacheFileSource(T6.c_2 fileSource, DiskLruCache diskLruCache, DiskLruEntry diskLruEntry) {
        super(fileSource);
        this.cache = diskLruCache;
        this.entry = diskLruEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // super.close runs on every call, but the flag makes the count drop only once per
        // instance, however often close is called.
        if (this.closed) {
            return;
        }
        this.closed = true;
        DiskLruCache diskLruCache = this.cache;
        DiskLruEntry diskLruEntry = this.entry;
        synchronized (diskLruCache) {
            int i = diskLruEntry.referenceCount - 1;
            diskLruEntry.referenceCount = i;
            if (i == 0 && diskLruEntry.zombie) {
                diskLruCache.removeEntry(diskLruEntry);
            }
        }
    }
}
