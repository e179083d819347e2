// Stand-in: okio.Buffer (final in okio), under the name this app's code calls it by; it holds the
// real buffer and keeps m, its size, in step: c is copyTo, r read, J readString.
package T6;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

public final class g_2 implements i {
    public final Buffer buffer;
    public long m;

    public g_2() {
        this(new Buffer());
    }

    public g_2(Buffer buffer) {
        this.buffer = buffer;
        this.m = buffer.size();
    }

    // copyTo(out, offset, byteCount)
    public final void c(g_2 out, long offset, long byteCount) {
        this.buffer.copyTo(out.buffer, offset, byteCount);
        out.m = out.buffer.size();
    }

    public final void write(byte[] source, int offset, int byteCount) {
        this.buffer.write(source, offset, byteCount);
        this.m = this.buffer.size();
    }

    @Override
    public final long r(long byteCount, g_2 sink) {
        long read = this.buffer.read(sink.buffer, byteCount);
        this.m = this.buffer.size();
        sink.m = sink.buffer.size();
        return read;
    }

    @Override
    public final String J(Charset charset) {
        String value = this.buffer.readString(charset);
        this.m = this.buffer.size();
        return value;
    }

    @Override
    public final J_2 b() {
        return new J_2(this.buffer.timeout());
    }

    @Override
    public final BufferedSource real() {
        return this.buffer;
    }

    @Override
    public final void close() {
        this.buffer.close();
    }
}
