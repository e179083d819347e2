/*
 * Each change reads the credentials again from the holder's preferences, not from the changed
 * instance, whatever key changed. It offers them without suspending, so a full or closed channel
 * drops them.
 */
package app.binding.flow

import account.Credentials
import account.PreferencesHolder
import account.storedCredentials
import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the stored credentials again whenever the sign-in preferences change.
 */
class PreferenceChangeListener(
    private val collector: ProducerScope<Credentials?>,
    private val preferencesHolder: PreferencesHolder
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        collector.trySend(storedCredentials(preferencesHolder.preferences))
    }
}
