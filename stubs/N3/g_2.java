// Stand-in: io.reactivex.Observable (k = subscribeActual, c = subscribe, i = observeOn, j = subscribe(onNext),
// f = combineLatest, h = merge), under the name this app's code calls it by. It is a real Observable.
package N3;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public abstract class g_2 extends Observable<Object> implements h_2 {

    public abstract void k(i observer);

    @Override
    protected final void subscribeActual(Observer<? super Object> observer) {
        k(i.of(observer));
    }

    public final void c(i observer) {
        subscribe(observer);
    }

    public final a4.p_2 i(n_2 scheduler) {
        return new a4.p_2(this, scheduler);
    }

    public final V3.e_2 j(R3.c_2 onNext) {
        V3.e_2 observer = new V3.e_2(onNext, null);
        c(observer);
        return observer;
    }

    public static g_2 f(ObservableSource first, ObservableSource second, R3.b_2 combiner) {
        return from(Observable.combineLatest(first, second, combiner));
    }

    public static g_2 h(ObservableSource first, ObservableSource second) {
        return from(Observable.merge(first, second));
    }

    /** A real Observable under this name. */
    public static g_2 from(ObservableSource source) {
        if (source instanceof g_2) {
            return (g_2) source;
        }
        return new g_2() {
            @Override
            public void k(i observer) {
                source.subscribe(observer);
            }
        };
    }
}
