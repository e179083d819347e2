// Stand-in: io.reactivex.internal.operators.single.SingleMap.MapSingleObserver (maps the value, then hands it on),
// under the name this app's code calls it by.
package W3;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class g_2 implements SingleObserver<Object> {
    public final SingleObserver downstream;
    public final Function mapper;

    /**
     * The real observer takes a typed SingleObserver and Function, so a wrong argument here throws
     * ClassCastException only when it is constructed.
     */
    public g_2(Object downstream, Object mapper) {
        this.downstream = (SingleObserver) downstream;
        this.mapper = (Function) mapper;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = io.reactivex.internal.functions.ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
