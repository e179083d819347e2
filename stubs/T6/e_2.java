// Stand-in: okio's blackhole sink (internal in okio), under the name this app's code calls it by: it
// hands on to Okio.blackhole().
package T6;

import java.io.IOException;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

public final class e_2 implements Sink {
    private final Sink sink = Okio.blackhole();

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        this.sink.write(source, byteCount);
    }

    @Override
    public final void flush() throws IOException {
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() throws IOException {
        this.sink.close();
    }
}
