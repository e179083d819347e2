package app.http.call;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** One call of a request on a client, as the thread sync code builds it. */
public final class HttpCall extends J6.i {
    public HttpCall(OkHttpClient client, Request request) {
        super(client, request);
    }
}
