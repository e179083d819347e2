// Stand-in: the completable sources that the build merged into one class with an int selector, under the name this
// app's code calls it by: 1 = CompletableFromAction. It hands on to the real Completable.fromAction.
package W3;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public final class c_2 extends Completable {
    public final int kind;
    public final Object operand;

    public c_2(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        Completable.fromAction((Action) operand).subscribe(observer);
    }
}
