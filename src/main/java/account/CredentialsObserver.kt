package account

import app.binding.flow.PreferenceChangeListener
import app.flow.ListCollector

class CredentialsObserver(private val preferencesHolder: PreferencesHolder) {
    suspend fun observe(collector: ListCollector<Credentials?>) {
        val prefs = preferencesHolder.preferences
        // Emits null unless both email and password are stored; an email without a password never
        // yields credentials.
        collector.setValue(prefs.getString("email", null)?.let {
            val pwd = prefs.getString("password", null)
            return@let if (pwd == null) null else Credentials(it, pwd)
        })
        val listener = PreferenceChangeListener(collector, preferencesHolder)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the collector closes, then unregisters the listener.
        collector.awaitClose({ prefs.unregisterOnSharedPreferenceChangeListener(listener) })
    }
}
