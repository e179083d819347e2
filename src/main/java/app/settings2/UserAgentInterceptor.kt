// Guess: a network interceptor of BoardHttpClient's client; what it changes on the request or response is not in the tree, so it throws.
package app.settings2

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        throw UnsupportedOperationException("UserAgentInterceptor: its change to the exchange is not in the tree")
}
