// Stand-in: androidx.lifecycle.viewmodel.internal.ViewModelImpl (the closeables a ViewModel closes when cleared), under the name this app's code calls it by.
package u0;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class b_2 {
    /** Lock for c and d. */
    public final Object a = new Object();
    /** Closeables closed when the view model is cleared. */
    public final Set<Closeable> c = new LinkedHashSet<>();
    /** True once the view model is cleared. */
    public volatile boolean d;

    /** Closes a closeable, turning an IOException into a RuntimeException (ViewModelImpl.closeWithRuntimeException). */
    public static void a(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Marks the view model cleared and closes every registered closeable. */
    public void clear() {
        synchronized (a) {
            d = true;
            for (Closeable closeable : c) {
                a(closeable);
            }
            c.clear();
        }
    }
}
