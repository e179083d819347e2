// Stand-in: io.reactivex.internal.disposables.DisposableHelper for the tree's disposables.Disposable (DISPOSED,
// dispose, isDisposed), under the name this app's code calls it by.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposable == DISPOSED;
    }

    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }
}
