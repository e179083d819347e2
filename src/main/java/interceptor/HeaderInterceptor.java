// Guess: the header interceptor of BoardFetcher2's client; which headers it set is not in the tree, so it hands the exchange on unchanged.
package interceptor;

public final class HeaderInterceptor implements okhttp3.Interceptor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
