// Stand-in: kotlin.jdk7.AutoCloseableKt, under another name this app's code calls it by (closeFinally comes
// from closeable.CloseableUtils).
package util;

public final class CloseableUtils extends closeable.CloseableUtils {
    private CloseableUtils() {
    }
}
