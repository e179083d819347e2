/*
 * Base for response bodies. Subclasses supply the length, type and source, while close and string
 * are fixed here.
 */
package F6;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public static final L_2 Companion = new L_2();

    public abstract long contentLength();

    public abstract B_2 contentType();

    public abstract T6.i source();

    @Override
    public final void close() {
        G6.b_2.c(source());
    }

    public final String string() {
        try {
            T6.i bufferedSource = source();
            String readString;
            try {
                B_2 contentType = contentType();
                Charset charset;
                // With no content type, or one whose a call yields null, decoding falls back to
                // i6.a_2.a.
                if (contentType == null || (charset = contentType.a(i6.a_2.a)) == null) {
                    charset = i6.a_2.a;
                }
                readString = bufferedSource.J(G6.b_2.q(bufferedSource, charset));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closes the source, keeping e as the primary failure
                    a.a_2.c(bufferedSource, e);
                }
            }
            // On success the source is closed here; on a failed read the finally block above
            // closed it instead, so each path closes it once.
            bufferedSource.close();
            return readString;
        } catch (Throwable thrown) {
            // Failures from the read, the charset lookup and this close all arrive here, so string
            // lets the original throwable escape rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
