// Stand-in: io.reactivex.internal.observers.ConsumerSingleObserver (onSuccess and onError consumers), under the name
// this app's code calls it by.
package V3;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class d_2 extends AtomicReference<P3.b_2> implements N3.p_2<Object>, P3.b_2 {
    public final io.reactivex.functions.Consumer onSuccess;
    /** An io.reactivex Consumer of the error, or null for the missing-handler path. */
    public final Object onError;

    /** The int is the R8 constructor selector of the merged class. */
    public d_2(io.reactivex.functions.Consumer onSuccess, int kind, Object onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /** DisposableHelper.setOnce: a second upstream is disposed at once. */
    @Override
    public final void b(P3.b_2 disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.e();
            if (get() != S3.a_2.DISPOSED) {
                RxJavaPlugins.onError(new io.reactivex.exceptions.ProtocolViolationException("Disposable already set!"));
            }
        }
    }

    @Override
    public final void c(Object value) {
        lazySet(S3.a_2.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(S3.a_2.DISPOSED);
        try {
            if (onError instanceof io.reactivex.functions.Consumer) {
                ((io.reactivex.functions.Consumer) onError).accept(error);
            } else {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public final void e() {
        S3.a_2.a(this);
    }
}
