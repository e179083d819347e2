// Guess: the preference listener of PrefsWatchJob: on any change of the cookie preferences it sends the host's
// cookies again.
package app.settings2

import android.content.SharedPreferences
import app.wrapper.MultiTypeWrapper
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.HttpUrl

internal class ScrollTick(
    private val producer: ProducerScope<List<*>>,
    private val manager: MultiTypeWrapper,
    private val hostname: HttpUrl,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        producer.trySend(manager.loadCookies(hostname))
    }
}
