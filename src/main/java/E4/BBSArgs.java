package E4;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that sends every request with the given User-Agent, replacing any that the
 * request already carries.
 */
public final class BBSArgs implements Interceptor {
    public final String userAgent;

    public BBSArgs(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", this.userAgent).build());
    }
}
