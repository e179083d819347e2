// Stand-in: the ObservableSource of kotlinx.coroutines.rx2.RxConvertKt.asObservable(flow, context) (the int picks the
// lambda of the merged class), under the name this app's code calls it by; it hands on to asObservable.
package A1;

import io.reactivex.Observer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class f_2 implements io.reactivex.ObservableSource<Object> {
    public final Object context;
    public final int kind;
    public final Object flow;

    public f_2(Object context, int kind, Object flow) {
        this.context = context;
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        RxConvertKt.asObservable((Flow<Object>) flow, (CoroutineContext) context).subscribe(observer);
    }
}
