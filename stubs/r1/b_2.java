// Stand-in: com.google.android.datatransport.cct.CctTransportBackend.HttpResponse (status code, redirect URL, wait
// before the next request), under the name this app's code calls it by.
package r1;

import java.net.URL;

public final class b_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public b_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
