// Stand-in: androidx.work.impl.utils.CancelWorkRunnable, which R8 merged with other runnables under this
// name; kind 5 cancels all unfinished work of a unique name (CancelWorkRunnable.forName).
package c1;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class q_2 implements Runnable {
    private final WorkDatabase workDatabase;
    private final String name;
    private final WorkManagerImpl workManagerImpl;
    private final int kind;

    public q_2(WorkDatabase workDatabase, String name, WorkManagerImpl workManagerImpl, int kind) {
        this.workDatabase = workDatabase;
        this.name = name;
        this.workManagerImpl = workManagerImpl;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            throw new AssertionError(kind);
        }
        // forName runs its cancellations in a transaction of workManagerImpl's database; the caller
        // holds an outer one on the same database.
        CancelWorkRunnable runnable = CancelWorkRunnable.forName(name, workManagerImpl, false);
        runnable.run();
    }
}
