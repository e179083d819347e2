// Stand-in: okio.InputStreamSource (internal in okio), under the name this app's code calls it by: the
// source over an input stream with the given timeout. The app's build merged it with another class,
// so the constructor takes the kind as well; 1 is this source.
package T6;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

public final class c_2 implements H_2 {
    public final int kind;
    private final Source source;
    private final J_2 timeout;

    public c_2(InputStream input, int kind, J_2 timeout) {
        this.kind = kind;
        this.source = Okio.source(input);
        this.timeout = timeout;
    }

    @Override
    public final J_2 b() {
        return this.timeout;
    }

    @Override
    public final long r(long byteCount, g_2 sink) throws IOException {
        this.timeout.timeout.throwIfReached();
        long read = this.source.read(sink.buffer, byteCount);
        sink.m = sink.buffer.size();
        return read;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
