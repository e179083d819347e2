// Stand-in: okhttp3.RequestBody, under the name this app's code calls it by: a() is contentLength,
// b() contentType and c(sink) writeTo.
package F6;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class H_2 extends RequestBody {
    public abstract long a();

    public abstract B_2 b();

    public abstract void c(T6.A_2 sink);

    @Override
    public final long contentLength() {
        return a();
    }

    @Override
    public final MediaType contentType() {
        B_2 type = b();
        return type == null ? null : type.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        // The app writes into the real sink's own buffer.
        c(new T6.A_2(sink));
    }
}
