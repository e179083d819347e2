// Stand-in: io.reactivex.internal.observers.LambdaObserver (onNext and onError consumers) for the tree's mini-Rx, under
// the name this app's code calls it by. It is an Observer and a Disposable.
package observers;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;
import disposal.DisposableHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackObserver extends AtomicReference<Disposable> implements rx.Observer, Disposable {
    public final io.reactivex.functions.Consumer onNext;
    /** An io.reactivex Consumer of the error, or any other value for the missing-handler path. */
    public final Object onError;

    public CallbackObserver(io.reactivex.functions.Consumer onNext, Object onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Unlike RxJava's DisposableHelper.setOnce, this stub only disposes a second upstream and
        // does not report a protocol violation to RxJavaPlugins.
        if (!compareAndSet(null, disposable)) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object value) {
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Disposable upstream = get();
            if (upstream != null) {
                upstream.dispose();
            }
            onError(e);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (get() == DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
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
    public final void onComplete() {
        // Unlike LambdaObserver, which then runs its onComplete Action, this stub runs no
        // completion callback.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
