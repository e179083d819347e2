// Stand-in: the observable operators that the build merged into one class with an int selector (as a4.g_2: 1 =
// ObservableFilter, 2 = ObservableMap, 5 = ObservableSubscribeOn, others ObservableFlatMap) with observeOn, for the
// tree's mini-Rx, under the name this app's code calls it by. Each hands on to the real RxJava operator.
package rx;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class SingleStep extends Observable {
    /** The real observable this step stands for. */
    public final io.reactivex.Observable real;

    public SingleStep(io.reactivex.Observable real) {
        this.real = real;
    }

    public SingleStep(Object source, Object operand, int kind) {
        io.reactivex.Observable upstream = source instanceof SingleStep
                ? ((SingleStep) source).real
                : io.reactivex.Observable.wrap((ObservableSource) source);
        switch (kind) {
            case 1:
                this.real = upstream.filter((Predicate) operand);
                break;
            case 2:
                this.real = upstream.map((Function) operand);
                break;
            case 5:
                this.real = upstream.subscribeOn(((reactive.TaskScheduler) operand).delegate);
                break;
            default:
                this.real = upstream.flatMap((Function) operand);
                break;
        }
    }

    /** ObservableObserveOn */
    public final SingleStep observeOn(reactive.TaskScheduler scheduler) {
        return new SingleStep(real.observeOn(scheduler.delegate));
    }

    @Override
    public final void subscribeTo(final Observer observer) {
        real.subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                observer.onSubscribe(d::dispose);
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
