// Guess: a network interceptor of BoardHttpClient's client; what it changed on the exchange is not in the tree,
// so it hands the exchange on unchanged.
package app.settings2

import okhttp3.Interceptor
import okhttp3.Response

class SettingsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
