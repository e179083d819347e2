/*
 * Mutable settings holder whose constructor fills in defaults, which callers then overwrite
 * through the public fields. B, k, m, n, q, r and w start null, and the lists c and d start empty.
 * s, t, u and v come from shared constants, and x, y and z start at 10000.
 */
package F6;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class C_2 {
    public u3.c_2 B;
    public h_2 k;
    public Proxy m;
    public ProxySelector n;
    public SSLSocketFactory q;
    public X509TrustManager r;
    public I2.a_2 w;
    public okhttp3.Dispatcher a = new okhttp3.Dispatcher();
    /**
     * Each holder gets its own dispatcher and its own u3.c_2, unless a caller assigns different
     * ones.
     */
    public u3.c_2 b = new u3.c_2(5, 5L, TimeUnit.MINUTES);
    public final ArrayList c = new ArrayList();
    public final ArrayList d = new ArrayList();
    public D4.g_2 e = new D4.g_2(4);
    public boolean f = true;
    public b_2 g;
    public boolean h;
    public boolean i_2;
    public okhttp3.CookieJar j;
    public r_2 l;
    public b_2 o;
    public SocketFactory p;
    public List s;
    public List t;
    public S6.c_2 u;
    public j_2 v;
    public int x;
    public int y;
    public int z;
    public long A;

    public C_2() {
        // g and o start as the same b_2.l value, so changing one field later does not change the
        // other.
        b_2 none = b_2.l;
        this.g = none;
        this.h = true;
        this.i_2 = true;
        this.j = q_2.a;
        this.l = r_2.b;
        this.o = none;
        SocketFactory socketFactory = SocketFactory.getDefault();
        b6.i.d(socketFactory, "getDefault()");
        this.p = socketFactory;
        s = D_2.O;
        t = D_2.N;
        u = S6.c_2.a;
        v = j_2.c;
        x = 10000;
        y = 10000;
        z = 10000;
        A = 1024L;
    }
}
