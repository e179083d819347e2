// Stand-in: kotlin.jdk7.AutoCloseableKt, under another name this app's code calls it by (closeFinally comes
// from closeable.CloseableUtils).
package streams;

public final class StreamCloser extends closeable.CloseableUtils {
    private StreamCloser() {
    }
}
