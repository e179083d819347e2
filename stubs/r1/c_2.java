// Stand-in: com.google.android.datatransport.cct.CctTransportBackend (a = its data encoder, g = read timeout in ms),
// under the name this app's code calls it by. Firebase datatransport can't be had here: nothing in this app makes
// requests through it.
package r1;

public final class c_2 {
    public final b1.b_2 a;
    public final int g;

    public c_2(b1.b_2 encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }
}
