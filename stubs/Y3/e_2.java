// Stand-in: io.reactivex.internal.operators.single.SingleFromCallable, under the name this app's code calls it by; it
// hands on to the real Single.fromCallable.
package Y3;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class e_2 extends O6.d_2<Object> {
    public final Callable callable;

    public e_2(Object callable) {
        this.callable = (Callable) callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
