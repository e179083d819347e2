// Stand-in: okio.RealBufferedSink (internal in okio), under the name this app's code calls it by. m is
// the sink's own buffer, n whether it is closed; a() is emitCompleteSegments().
package T6;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;

public final class A_2 implements Closeable {
    public final BufferedSink sink;
    public final g_2 m;
    public boolean n;

    public A_2(BufferedSink sink) {
        this.sink = sink;
        this.m = new g_2(sink.getBuffer());
    }

    public final void a() {
        try {
            this.sink.emitCompleteSegments();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        this.m.m = this.m.buffer.size();
    }

    @Override
    public final void close() throws IOException {
        if (this.n) {
            return;
        }
        this.n = true;
        this.sink.close();
        this.m.m = this.m.buffer.size();
    }

    // emitCompleteSegments declares IOException in Kotlin terms only; the app calls a() unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
