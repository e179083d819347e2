// Stand-in: io.reactivex.internal.observers.LambdaObserver (onNext and onError consumers), under the name this app's
// code calls it by. It is an Observer and a Disposable.
package V3;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class e_2 extends AtomicReference<P3.b_2> implements N3.i, P3.b_2 {
    public final io.reactivex.functions.Consumer onNext;
    /** An io.reactivex Consumer of the error, or null for the missing-handler path. */
    public final Object onError;

    public e_2(io.reactivex.functions.Consumer onNext, Object onError) {
        this.onNext = onNext;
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
    public final void d(Object value) {
        if (get() == S3.a_2.DISPOSED) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            P3.b_2 upstream = get();
            if (upstream != null) {
                upstream.e();
            }
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (get() == S3.a_2.DISPOSED) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(S3.a_2.DISPOSED);
        try {
            if (onError instanceof io.reactivex.functions.Consumer) {
                ((io.reactivex.functions.Consumer) onError).accept(error);
            } else {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(error, e));
        }
    }

    /**
     * Unlike RxJava's LambdaObserver, whose onComplete runs a completion action if not yet
     * disposed, this stub runs no action and only marks itself disposed.
     */
    @Override
    public final void a() {
        lazySet(S3.a_2.DISPOSED);
    }

    @Override
    public final void e() {
        S3.a_2.a(this);
    }
}
