// Stand-in: io.reactivex.internal.operators.mixed.ObservableConcatMapSingle (prefetch 2; the int is the unboxed
// ErrorMode: 0 IMMEDIATE, 1 BOUNDARY, 2 END), under the name this app's code calls it by; it hands on to the real
// Observable.concatMapSingle.
package Z3;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class b_2 extends N3.g_2 {
    public final ObservableSource source;
    public final Function mapper;
    public final int errorMode;

    public b_2(ObservableSource source, Function mapper, int errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
    }

    @Override
    public final void k(N3.i observer) {
        Observable upstream = Observable.wrap(source);
        Observable result = errorMode == 0
                ? upstream.concatMapSingle(mapper, 2)
                : upstream.concatMapSingleDelayError(mapper, errorMode == 2, 2);
        result.subscribe(observer);
    }
}
