// Guess: the response interceptor of BoardFetcher2's client (kind 0); what it changed on the response is not in the tree, so it hands the exchange on unchanged.
package interceptor;

public final class ResponseInterceptor implements okhttp3.Interceptor {
    public final int kind;

    public ResponseInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
