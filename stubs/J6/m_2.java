// Stand-in: okhttp3.internal.connection.RealConnectionPool (final in okhttp), under the name this
// app's code calls it by. It holds the real pool, and the state that the app's copy of the pool
// cleanup (app.cache.CleanupTask) reads: a maxIdleConnections, b keepAliveDurationNs, c the cleanup
// queue, e the connections; b(connection, now) is pruneAndGetAllocationCount.
package J6;

import java.lang.ref.Reference;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class m_2 {
    public final RealConnectionPool pool;
    public final int a;
    public final long b;
    public final I6.b_2 c;
    public final ConcurrentLinkedQueue<l_2> e = new ConcurrentLinkedQueue<>();

    public m_2(TaskRunner taskRunner, int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.pool = new RealConnectionPool(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit);
        this.a = maxIdleConnections;
        this.b = timeUnit.toNanos(keepAliveDuration);
        this.c = new I6.b_2(taskRunner.newQueue());
        if (keepAliveDuration <= 0L) {
            throw new IllegalArgumentException("keepAliveDuration <= 0: " + keepAliveDuration);
        }
    }

    // Drops the calls that were let go without being closed; the count left is the connection's
    // allocation count. A connection whose last call leaked is idle as of keepAlive ago.
    public final int b(l_2 connection, long now) {
        List<Reference<?>> references = connection.p;
        int index = 0;
        while (index < references.size()) {
            if (references.get(index).get() != null) {
                index++;
                continue;
            }
            references.remove(index);
            connection.j = true;
            if (references.isEmpty()) {
                connection.q = now - this.b;
                return 0;
            }
        }
        return references.size();
    }
}
