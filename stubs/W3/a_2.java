// Stand-in: the completable operators that the build merged into one class with an int selector, under the name
// this app's code calls it by: 0 = CompletableAndThenCompletable (the second after the first), 1 = CompletablePeek
// with onComplete (the action runs when the source completes). Each hands on to the real RxJava operator.
package W3;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

public final class a_2 extends Completable {
    public final CompletableSource source;
    public final Object operand;
    public final int kind;

    public a_2(CompletableSource source, Object operand, int kind) {
        this.source = source;
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable upstream = Completable.wrap(source);
        Completable result = kind == 0 ? upstream.andThen((CompletableSource) operand) : upstream.doOnComplete((Action) operand);
        result.subscribe(observer);
    }
}
