/*
 * Response body that returns the length and source it was built with, with no content type.
 */
package F6;

public final class K_2 extends ResponseBody {
    public final long l;
    public final T6.g_2 m;

    public K_2(long l, T6.g_2 m) {
        this.l = l;
        this.m = m;
    }

    @Override
    public final long contentLength() {
        return this.l;
    }

    @Override
    public final B_2 contentType() {
        return null;
    }

    @Override
    public final T6.i source() {
        return this.m;
    }
}
