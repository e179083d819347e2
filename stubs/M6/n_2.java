// Stand-in: okhttp3.internal.http2.Http2Connection (final in okhttp), under the name this app's code
// calls it by; it holds the real connection. H is its writer (j is ping) and a(...) fails the
// connection with PROTOCOL_ERROR.
package M6;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Writer;

public final class n_2 {
    public final Http2Connection connection;
    public final Writer H;

    public n_2(Http2Connection connection) {
        this.connection = connection;
        this.H = new Writer(connection.getWriter());
    }

    // close(PROTOCOL_ERROR, PROTOCOL_ERROR, e); the two codes are 2 and 2.
    public final void a(int connectionCode, int streamCode, IOException e) {
        this.connection.close$okhttp(ErrorCode.Companion.fromHttp2(connectionCode), ErrorCode.Companion.fromHttp2(streamCode), e);
    }

    /** Http2Writer: j(payload1, payload2, ack) is ping(ack, payload1, payload2). */
    public static final class Writer {
        public final Http2Writer writer;

        public Writer(Http2Writer writer) {
            this.writer = writer;
        }

        public final void j(int payload1, int payload2, boolean ack) throws IOException {
            this.writer.ping(ack, payload1, payload2);
        }
    }
}
