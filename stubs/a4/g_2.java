// Stand-in: the observable operators that the build merged into one class with an int selector, under the name this
// app's code calls it by: 1 = ObservableFilter, 2 = ObservableMap, 0 and 3 = ObservableFlatMap,
// 5 = ObservableSubscribeOn. Each hands on to the real RxJava operator.
package a4;

import N3.i;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class g_2 extends N3.g_2 {
    public final ObservableSource source;
    public final Object operand;
    public final int kind;

    public g_2(ObservableSource source, Object operand, int kind) {
        this.source = source;
        this.operand = operand;
        this.kind = kind;
    }

    @Override
    public final void k(i observer) {
        Observable upstream = Observable.wrap(source);
        Observable result;
        switch (kind) {
            case 1:
                result = upstream.filter((Predicate) operand);
                break;
            case 2:
                result = upstream.map((Function) operand);
                break;
            case 5:
                result = upstream.subscribeOn((Scheduler) operand);
                break;
            default:
                result = upstream.flatMap((Function) operand);
                break;
        }
        result.subscribe(observer);
    }
}
