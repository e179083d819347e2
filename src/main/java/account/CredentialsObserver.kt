package account

import android.content.SharedPreferences
import app.binding.flow.PreferenceChangeListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.Continuation

/**
 * The stored credentials, then again after each change of the preferences. The last argument is the
 * unused completion of the coroutine that produces it.
 */
class CredentialsObserver(private val preferencesHolder: PreferencesHolder, completion: Continuation<*>?) :
    Flow<Credentials?> by callbackFlow<Credentials?>({ observe(preferencesHolder, this) })

private suspend fun observe(preferencesHolder: PreferencesHolder, collector: ProducerScope<Credentials?>) {
    val prefs = preferencesHolder.preferences
    collector.trySend(storedCredentials(prefs))
    val listener = PreferenceChangeListener(collector, preferencesHolder)
    prefs.registerOnSharedPreferenceChangeListener(listener)
    // Suspends until the collector closes, then unregisters the listener.
    collector.awaitClose({ prefs.unregisterOnSharedPreferenceChangeListener(listener) })
}

// Null unless both email and password are stored; an email without a password never yields
// credentials.
fun storedCredentials(prefs: SharedPreferences): Credentials? =
    prefs.getString("email", null)?.let {
        val pwd = prefs.getString("password", null)
        return@let if (pwd == null) null else Credentials(it, pwd)
    }
