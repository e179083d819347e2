// Guess: a network interceptor of BoardHttpClient's client, built with 2; a network interceptor may proceed only once, so it is no plain retry, and what it does is not in the tree: it throws.
package app.settings2

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(val count: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        throw UnsupportedOperationException("RetryInterceptor($count): its behaviour is not in the tree")
}
