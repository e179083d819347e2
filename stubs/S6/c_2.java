// Stand-in: okhttp3.internal.tls.OkHostnameVerifier, under the name this app's code calls it by; a is
// OkHostnameVerifier.INSTANCE.
package S6;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class c_2 implements HostnameVerifier {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public final boolean verify(String host, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
