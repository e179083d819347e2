/*
 * Request body that sends the first a bytes of b and reports a as its length, with no content
 * type. writeTo rejects a sink whose n flag is set.
 */
package F6;

public final class F_2 extends RequestBody {
    public final int a;
    public final byte[] b;

    public F_2(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final long contentLength() {
        return this.a;
    }

    @Override
    public final B_2 contentType() {
        return null;
    }

    @Override
    public final void writeTo(T6.A_2 bufferedSink) {
        if (bufferedSink.n) {
            throw new IllegalStateException("closed");
        }
        bufferedSink.m.write(this.b, 0, this.a);
        bufferedSink.a();
    }
}
