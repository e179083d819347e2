// Stand-in: io.reactivex.internal.disposables.DisposableHelper, the same as disposal.DisposableHelper, under the name
// this app's code calls it by.
package helpers;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public final class DisposableHelper {
    private DisposableHelper() {
    }

    public static boolean dispose(AtomicReference field) {
        return disposal.DisposableHelper.dispose(field);
    }

    public static boolean isDisposed(Disposable disposable) {
        return disposal.DisposableHelper.isDisposed(disposable);
    }
}
