/*
 * Per-key record of a DiskLruCache entry. It names two clean files and two matching .tmp files,
 * keeps lengths, a reference count and flags, and builds an EntrySnapshot of open file sources.
 * Sources wrapped in CacheFileSource raise referenceCount here and lower it when closed, so a
 * zombie entry stays until its readers are gone. When a clean file cannot be opened, snapshot
 * gives up, removes the entry and returns null.
 */
package app.cache;

import T6.H_2;
import T6.J_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class DiskLruEntry {
    public final DiskLruCache cache;
    public final ArrayList cleanFiles;
    public app.browser.BrowserSessionHolder currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public int referenceCount;
    public boolean readable;
    public long sequenceNumber;
    public boolean zombie;

    public DiskLruEntry(DiskLruCache diskLruCache, String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.cache = diskLruCache;
        this.key = str;
        // getClass() only null-checks the cache; the count of two files per kind is fixed in this
        // code.
        diskLruCache.getClass();
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        // length marks the end of "key." so each pass can cut the name back to it. For key abc the
        // files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp in the cache directory.
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(new File(this.cache.directory, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, sb.toString()));
            sb.setLength(length);
        }
    }

    public final EntrySnapshot snapshot() {
        byte[] bArr = G6.b_2.a;
        if (this.readable) {
            DiskLruCache diskLruCache = this.cache;
            // A readable entry is opened when the cache's trimRequired is set, or otherwise only
            // when no editor holds it and it is not a zombie.
            if (diskLruCache.trimRequired || this.currentEditor == null && !this.zombie) {
                ArrayList arrayList = new ArrayList();
                long[] jArr = (long[]) this.lengths.clone();
                int i = 0;
                try {
                    for (int i2 = 0; i2 < 2; i2++) {
                        File file = (File) this.cleanFiles.get(i2);
                        Intrinsics.checkNotNullParameter(file, "file");
                        Logger logger = T6.w_2.a;
                        T6.c_2 fileSource = new T6.c_2(new FileInputStream(file), 1, J_2.d);
                        Object source = fileSource;
                        // While trimRequired is set, the raw source is kept and no reference is
                        // taken.
                        if (!diskLruCache.trimRequired) {
                            // Each open source holds a reference, so a zombie entry is removed only after the last one closes.
                            this.referenceCount++;
                            source = new CacheFileSource(fileSource, diskLruCache, this);
                        }
                        arrayList.add(source);
                    }
                    return new EntrySnapshot(this.cache, this.key, this.sequenceNumber, arrayList, jArr);
                } catch (FileNotFoundException unused) {
                    // One missing file aborts the whole snapshot: each source opened so far is
                    // handed to G6.b_2.c before the entry is removed, and null is returned whether
                    // or not the removal throws.
                    int size = arrayList.size();
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        G6.b_2.c((H_2) obj);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        diskLruCache.removeEntry(this);
                        return null;
                    } catch (IOException unused2) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
