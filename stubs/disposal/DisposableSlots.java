// Stand-in: io.reactivex.internal.disposables.DisposableHelper.set/replace for the tree's disposables.Disposable,
// under the name this app's code calls it by.
package disposal;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

public class DisposableSlots {
    protected DisposableSlots() {
    }

    /** Sets the new disposable and disposes the one it replaces; disposes the new one when the field is disposed. */
    public static boolean set(AtomicReference field, Disposable disposable) {
        while (true) {
            Object current = field.get();
            if (current == DisposableHelper.DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    /** Sets the new disposable without disposing the old one; disposes the new one when the field is disposed. */
    public static boolean replace(AtomicReference field, Disposable disposable) {
        while (true) {
            Object current = field.get();
            if (current == DisposableHelper.DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }
}
