// Stand-in: okio.RealBufferedSource (internal in okio), under the name this app's code calls it by; it
// holds a real buffered source: e readIntLe, j readShortLe, f readLongLe, k readUtf8(byteCount), r
// read(sink, byteCount).
package T6;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class B_2 implements i {
    public final BufferedSource source;

    public B_2(Source source) {
        this.source = Okio.buffer(source);
    }

    public final int e() throws IOException {
        return this.source.readIntLe();
    }

    public final short j() throws IOException {
        return this.source.readShortLe();
    }

    public final long f() throws IOException {
        return this.source.readLongLe();
    }

    public final void skip(long byteCount) throws IOException {
        this.source.skip(byteCount);
    }

    public final String k(long byteCount) throws IOException {
        return this.source.readUtf8(byteCount);
    }

    @Override
    public final long r(long byteCount, g_2 sink) throws IOException {
        long read = this.source.read(sink.buffer, byteCount);
        sink.m = sink.buffer.size();
        return read;
    }

    @Override
    public final String J(Charset charset) throws IOException {
        return this.source.readString(charset);
    }

    @Override
    public final J_2 b() {
        return new J_2(this.source.timeout());
    }

    @Override
    public final BufferedSource real() {
        return this.source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
