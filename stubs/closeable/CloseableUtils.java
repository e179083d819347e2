// Stand-in: kotlin.jdk7.AutoCloseableKt, under the name this app's code calls it by.
package closeable;

import kotlin.jdk7.AutoCloseableKt;

public class CloseableUtils {
    protected CloseableUtils() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
