/*
 * Result of DiskLruEntry.snapshot, holding the key, the entry's sequence number at that time and
 * one source per value file. close hands each source to G6.b_2.c in list order.
 */
package app.cache;

import T6.H_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.ArrayList;

public final class EntrySnapshot implements Closeable {
    public final DiskLruCache cache;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public EntrySnapshot(DiskLruCache diskLruCache, String str, long j, ArrayList arrayList, long[] jArr) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(jArr, "lengths");
        this.cache = diskLruCache;
        this.key = str;
        this.sequenceNumber = j;
        this.sources = arrayList;
    }

    @Override
    public final void close() {
        ArrayList sources = this.sources;
        int size = sources.size();
        int i = 0;
        while (i < size) {
            Object next = sources.get(i);
            i++;
            G6.b_2.c((H_2) next);
        }
    }
}
