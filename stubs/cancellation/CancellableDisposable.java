// Stand-in: io.reactivex.internal.disposables.CancellableDisposable for the tree's disposables.Disposable, under the
// name this app's code calls it by.
package cancellation;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Cancellable;

public final class CancellableDisposable extends AtomicReference<Cancellable> implements disposables.Disposable {
    public CancellableDisposable(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            Cancellable cancellable = getAndSet(null);
            if (cancellable != null) {
                try {
                    cancellable.cancel();
                } catch (Exception e) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                    io.reactivex.plugins.RxJavaPlugins.onError(e);
                }
            }
        }
    }
}
