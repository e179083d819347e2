/*
 * Streams cookie lists for one host. It sends the manager's current cookies at once, then
 * registers a preferences listener and suspends until the flow closes, when ListenerRemover is
 * given the manager, 2 and the listener.
 */
package app.settings2

import android.content.SharedPreferences
import app.callback.ListenerRemover
import app.wrapper.MultiTypeWrapper as WebSettingsManager
import okhttp3.HttpUrl as Host
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<List<*>>.Action(manager: WebSettingsManager, hostname: Host) {
    // trySend does not suspend, so a value the channel cannot accept is dropped rather than waited
    // for.
    trySend(manager.loadCookies(hostname))
    // Emits again whenever the preferences change, until the flow is closed
    val listener = ScrollTick(this, manager, hostname)
    (manager.value as SharedPreferences).registerOnSharedPreferenceChangeListener(listener)
    awaitClose(ListenerRemover(manager, 2, listener))
}
