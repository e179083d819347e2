// Stand-in: okhttp3.internal.Util, under the name this app's code calls it by: a EMPTY_BYTE_ARRAY,
// d EMPTY_REQUEST, g the IP-address check; b checkDuration in seconds, c and d closeQuietly, q
// readBomAsCharset, s discard.
package G6;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class b_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;
    public static final RequestBody d = Util.EMPTY_REQUEST;
    public static final IpAddress g = new IpAddress();

    private b_2() {
    }

    /** VERIFY_AS_IP_ADDRESS: e(host) tells whether host is an IP address literal. */
    public static final class IpAddress {
        public final boolean e(String host) {
            return Util.canParseAsIpAddress(host);
        }
    }

    // checkDuration("timeout", seconds, SECONDS): the timeout in milliseconds.
    public static int b(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }

    public static void c(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    public static void d(Socket socket) {
        Util.closeQuietly(socket);
    }

    public static Charset q(T6.i source, Charset defaultCharset) throws IOException {
        return Util.readBomAsCharset(source.real(), defaultCharset);
    }

    // discard(source, timeoutMillis, MILLISECONDS): reads the source to its end within the timeout.
    public static boolean s(T6.H_2 source, int timeoutMillis) {
        return Util.discard(new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return source.r(byteCount, new T6.g_2(sink));
            }

            @Override
            public Timeout timeout() {
                return source.b().timeout;
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        }, timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
