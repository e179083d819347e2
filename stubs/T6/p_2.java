// Stand-in: okio.ForwardingSource, under the name this app's code calls it by: every member hands on
// to the source it wraps.
package T6;

import java.io.IOException;

public abstract class p_2 implements H_2 {
    public final H_2 delegate;

    public p_2(H_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public J_2 b() {
        return this.delegate.b();
    }

    @Override
    public long r(long byteCount, g_2 sink) throws IOException {
        return this.delegate.r(byteCount, sink);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
