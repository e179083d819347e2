// Stand-in: the thread factory of okhttp3.internal.Util.threadFactory(name, daemon), under the name
// this app's code calls it by.
package G6;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final ThreadFactory factory;

    public a_2(String name, boolean daemon) {
        this.factory = okhttp3.internal.Util.threadFactory(name, daemon);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.factory.newThread(runnable);
    }
}
