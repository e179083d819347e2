// Guess: a network interceptor of BoardHttpClient's client, built with 2. A network interceptor may call proceed
// only once, so it cannot send a request again; what it did beyond that is not in the tree: it hands the exchange on.
package app.settings2

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(val count: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
