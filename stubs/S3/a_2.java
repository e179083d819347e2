// Stand-in: io.reactivex.internal.disposables.DisposableHelper (a = dispose, c = replace) for the Disposable name
// P3.b_2, under the name this app's code calls it by.
package S3;

import java.util.concurrent.atomic.AtomicReference;

import P3.b_2;

public enum a_2 implements b_2 {
    DISPOSED;

    @Override
    public void e() {
    }

    public static boolean a(AtomicReference<b_2> field) {
        b_2 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.e();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean c(AtomicReference field, b_2 disposable) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.e();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }
}
