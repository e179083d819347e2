// Guess: a network interceptor of BoardHttpClient's client. The client it is built from already sends the app's
// user agent (App's BBSArgs); what this one changed is not in the tree, so it hands the exchange on unchanged.
package app.settings2

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
