// Stand-in: okhttp3.internal.http.RealInterceptorChain, under the name this app's code calls it by;
// it holds the real chain handed to an interceptor.
package K6;

import okhttp3.Interceptor;

public final class f_2 {
    public final Interceptor.Chain chain;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
    }
}
