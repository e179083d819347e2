// Stand-in: okhttp3.internal.connection.RealCall under a second name this app's code calls it by; the
// same class as J6.i.
package call;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class Call extends J6.i {
    public Call(OkHttpClient client, Request request) {
        super(client, request);
    }
}
