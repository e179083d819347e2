// Stand-in: the serial executor that R8 named J0.z_2 (AppCompatDelegate.SerialExecutor): runs the queued tasks one
// after another on the delegate executor; d() = scheduleNext.
package J0;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public class z_2 implements Executor {
    private final Object lock = new Object();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public z_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable r) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    r.run();
                } finally {
                    d();
                }
            });
            if (active == null) {
                d();
            }
        }
    }

    // scheduleNext
    public void d() {
        synchronized (lock) {
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }
    }
}
