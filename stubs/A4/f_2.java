// Stand-in: okhttp3.Request, under the name this app's code calls it by (the real class is final, so
// this holds one built from the same five parts).
package A4;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class f_2 {
    public final Request request;

    public f_2(HttpUrl url, String method, F6.x_2 headers, RequestBody body, Map<Class<?>, ?> tags) {
        this.request = new Request(url, method, headers.headers, body, tags);
    }

    @Override
    public final String toString() {
        return this.request.toString();
    }
}
