/*
 * Wraps one executor object; the static DEFAULT instance is built when the class loads, around a
 * new x2.e_2 and the main Looper.
 */
package app.events;

import android.os.Looper;

public final class MainExecutor {
    public static final MainExecutor DEFAULT;

    public final x2.e_2 executor;

    public MainExecutor(
            x2.e_2 executor,
            Looper looper
    ) {
        this.executor = executor;
    }

    static {
        x2.e_2 executor = new x2.e_2(4);
        Looper looper = Looper.getMainLooper();
        DEFAULT = new MainExecutor(
                executor,
                looper
        );
    }
}
