// Stand-in: io.reactivex.Scheduler for the tree's mini-Rx (scheduleDirect hands back a tree Disposable), under the
// name this app's code calls it by; it hands the work on to the real RxJava scheduler it wraps.
package reactive;

import disposables.DisposableHandle;

public class TaskScheduler {
    public final io.reactivex.Scheduler delegate;

    public TaskScheduler(io.reactivex.Scheduler delegate) {
        this.delegate = delegate;
    }

    public final DisposableHandle scheduleDirect(Runnable run) {
        io.reactivex.disposables.Disposable disposable = delegate.scheduleDirect(run);
        return disposable::dispose;
    }
}
