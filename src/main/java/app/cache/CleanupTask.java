/*
 * Background task whose kind selects the job that a() runs. Kind 0 trims a DiskLruCache and
 * rebuilds its journal when needed. Kind 1 runs a Function0. Kind 2 evicts one connection from a
 * pool. Other kinds call H.j(2, 0, false) on the owner and pass a failure to a(2, 2, e). Both
 * constructors fill the same fields and differ only in argument order. a() returns -1 except in
 * kind 2, where the result is a count in System.nanoTime units.
 */
package app.cache;

import J6.l_2;
import J6.m_2;

import M6.n_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CleanupTask extends I6.a_2 {
    public final int kind;
    public final Object owner;

    public CleanupTask(Object obj, String str, int i) {
        super(str, true);
        this.kind = i;
        this.owner = obj;
    }

    // Closes the longest-idle connection once it outlives the keep-alive time or too many connections are idle.
    private final long cleanupConnections() {
        m_2 connectionPool = (m_2) this.owner;
        long nanoTime = System.nanoTime();
        int i = 0;
        // Starts at Long.MIN_VALUE so that any idle span scanned beats it.
        long j = Long.MIN_VALUE;
        l_2 connection = null;
        int i2 = 0;
        for (l_2 connection2 : (ConcurrentLinkedQueue<l_2>) connectionPool.e) {
            Intrinsics.checkNotNullExpressionValue(connection2, "connection");
            synchronized (connection2) {
                // Connections with a positive result from the pool's b are counted in i2 and never
                // become candidates; the rest are counted in i and compete by nanoTime minus q.
                if (connectionPool.b(connection2, nanoTime) > 0) {
                    i2++;
                } else {
                    i++;
                    long j2 = nanoTime - connection2.q;
                    if (j2 > j) {
                        connection = connection2;
                        j = j2;
                    }
                }
            }
        }
        long j3 = connectionPool.b;
        // Nothing is evicted while the largest span j is below j3 and the idle count i is at most
        // a. Example with j3 of 300 s: two idle connections with the longest idle for 120 s return
        // the nanoseconds for 180 s. With no idle connections but some counted in i2, the full j3
        // is returned, and an empty pool returns -1.
        if (j < j3 && i <= connectionPool.a) {
            if (i > 0) {
                return j3 - j;
            }
            return i2 > 0 ? j3 : -1L;
        }
        Intrinsics.checkNotNull(connection);
        synchronized (connection) {
            // The lock was released after the scan, so the pick is checked again. A non-empty p,
            // or a changed q, returns 0 without closing anything; q + j equals nanoTime only while
            // q still holds the scanned value.
            if (!connection.p.isEmpty()) {
                return 0L;
            }
            if (connection.q + j != nanoTime) {
                return 0L;
            }
            connection.j = true;
            connectionPool.e.remove(connection);
        }
        Socket socket = connection.d;
        Intrinsics.checkNotNull(socket);
        G6.b_2.d(socket);
        if (connectionPool.e.isEmpty()) {
            connectionPool.c.a();
        }
        return 0L;
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                DiskLruCache diskLruCache = (DiskLruCache) this.owner;
                // Trimming runs only under the cache lock and only on an initialized, open cache.
                // Failures do not escape: they set mostRecentTrimFailed or
                // mostRecentRebuildFailed.
                synchronized (diskLruCache) {
                    if (diskLruCache.initialized && !diskLruCache.closed) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            diskLruCache.processCleanup();
                        } catch (IOException unused) {
                            diskLruCache.mostRecentTrimFailed = true;
                        }
                        // The rebuild is attempted even when trimming failed. On success
                        // redundantOpCount restarts at 0; on failure the writer is replaced by one
                        // built over a new T6.e_2.
                        try {
                            if (diskLruCache.journalRebuildRequired()) {
                                diskLruCache.rebuildJournal();
                                diskLruCache.redundantOpCount = 0;
                            }
                        } catch (IOException unused2) {
                            diskLruCache.mostRecentRebuildFailed = true;
                            diskLruCache.writer = O6.l_2.c(new T6.e_2());
                        }
                    }
                }
                return -1L;
            case 1:
                ((Function0) this.owner).invoke();
                return -1L;
            case 2:
                return cleanupConnections();
            default:
                n_2 connection3 = (n_2) this.owner;
                // getClass() here only forces a null check on the owner.
                connection3.getClass();
                try {
                    connection3.H.j(2, 0, false);
                } catch (IOException e) {
                    connection3.a(2, 2, e);
                }
                return -1L;
        }
    }

    public CleanupTask(String str, Object obj, int i) {
        super(str, true);
        this.kind = i;
        this.owner = obj;
    }
}
