/*
 * Runs tasks inline or on a fresh thread: modes 0 and 1 call run on the caller's thread, and any
 * other mode starts a new Thread for each task. DIRECT is a shared mode-0 instance.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public static final DispatchExecutor DIRECT = new DispatchExecutor(0);
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            default:
                new Thread(runnable).start();
                return;
        }
    }
}
