// Stand-in: okhttp3.OkHttpClient, under the name this app's code calls it by. It is built from the
// settings holder F6.C_2 (the app's copy of OkHttpClient.Builder) and a() gives a new holder with
// the same settings, as OkHttpClient.newBuilder() does.
package F6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the real client from a copy of the C_2 settings and keeps that copy, so a() hands out a
 * new C_2 with the same values.
 */
public class D_2 extends OkHttpClient {
    // DEFAULT_PROTOCOLS and DEFAULT_CONNECTION_SPECS
    public static final List N = OkHttpClient.Companion.getDEFAULT_PROTOCOLS$okhttp();
    public static final List O = OkHttpClient.Companion.getDEFAULT_CONNECTION_SPECS$okhttp();

    private final C_2 settings;

    public D_2(C_2 builder) {
        super(toBuilder(builder));
        this.settings = new C_2();
        copy(builder, this.settings);
    }

    // newBuilder()
    public final C_2 a() {
        C_2 builder = new C_2();
        copy(this.settings, builder);
        return builder;
    }

    private static void copy(C_2 from, C_2 to) {
        to.a = from.a;
        to.b = from.b;
        to.c.clear();
        to.c.addAll(from.c);
        to.d.clear();
        to.d.addAll(from.d);
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i_2 = from.i_2;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
        to.m = from.m;
        to.n = from.n;
        to.o = from.o;
        to.p = from.p;
        to.q = from.q;
        to.r = from.r;
        to.s = from.s;
        to.t = from.t;
        to.u = from.u;
        to.v = from.v;
        to.w = from.w;
        to.x = from.x;
        to.y = from.y;
        to.z = from.z;
        to.A = from.A;
        to.B = from.B;
    }

    /**
     * Fields w and B are copied but never passed to the real builder, so in this stub they do not
     * affect the built client.
     */
    private static OkHttpClient.Builder toBuilder(C_2 c) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        if (c.a != null) {
            b.dispatcher(c.a);
        }
        if (c.b != null) {
            b.connectionPool(c.b.pool);
        }
        for (Object interceptor : c.c) {
            b.addInterceptor(interceptor(interceptor));
        }
        for (Object interceptor : c.d) {
            b.addNetworkInterceptor(interceptor(interceptor));
        }
        Object events = c.e;
        if (events instanceof EventListener.Factory) {
            b.eventListenerFactory((EventListener.Factory) events);
        }
        b.retryOnConnectionFailure(c.f);
        b.authenticator(c.g);
        b.followRedirects(c.h);
        b.followSslRedirects(c.i_2);
        b.cookieJar(c.j);
        b.cache(c.k == null ? null : c.k.cache);
        b.dns(c.l);
        b.proxy(c.m);
        if (c.n != null) {
            b.proxySelector(c.n);
        }
        b.proxyAuthenticator(c.o);
        b.socketFactory(c.p);
        if (c.q != null && c.r != null) {
            b.sslSocketFactory(c.q, c.r);
        }
        b.connectionSpecs(c.s);
        b.protocols(c.t);
        b.hostnameVerifier(c.u);
        b.certificatePinner(c.v.pinner);
        b.connectTimeout(c.x, TimeUnit.MILLISECONDS);
        b.readTimeout(c.y, TimeUnit.MILLISECONDS);
        b.writeTimeout(c.z, TimeUnit.MILLISECONDS);
        b.minWebSocketMessageToCompress(c.A);
        return b;
    }

    // The app's own interceptor interface A_2 is handed a K6.f_2 view of the real chain.
    private static Interceptor interceptor(Object interceptor) {
        if (interceptor instanceof A_2) {
            A_2 appInterceptor = (A_2) interceptor;
            return chain -> appInterceptor.a(new K6.f_2(chain)).response;
        }
        return (Interceptor) interceptor;
    }
}
