// Stand-in: io.reactivex.internal.operators.completable.CompletableFromAction (kind 1) with Completable.blockingGet as
// await, under the name this app's code calls it by; it hands on to the real RxJava classes.
package blocking;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class BlockingTask {
    public final int kind;
    public final Action action;

    public BlockingTask(int kind, Action action) {
        this.kind = kind;
        this.action = action;
    }

    /** Runs the action on this thread; the error it threw, or null when it completed. */
    public final Throwable await() {
        return Completable.fromAction(action).blockingGet();
    }
}
