/*
 * Base for request bodies: a length, a content type and writing to a sink.
 */
package F6;

public abstract class RequestBody {
    public static final G_2 Companion = new G_2();

    public abstract long contentLength();

    public abstract B_2 contentType();

    public abstract void writeTo(T6.A_2 bufferedSink);
}
