// Stand-in: io.reactivex.Scheduler (b = scheduleDirect), under the name this app's code calls it by. It is a real
// Scheduler that hands all work on to the RxJava scheduler it wraps.
package N3;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public class n_2 extends Scheduler {
    public final Scheduler delegate;

    public n_2(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }

    public final P3.b_2 b(Runnable run) {
        return P3.b_2.of(scheduleDirect(run));
    }
}
