package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the string stored under [key] after each change of it. Kind 0 (StringPreferenceFlow)
 * promises non-null values, so a removed key sends nothing; kind 1 sends null for it.
 */
class SharedPreferenceStringListener(
    private val key: String,
    private val emitter: ProducerScope<Any?>,
    private val kind: Int,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
        if (changedKey != key) return
        val value = preferences.getString(key, null)
        if (kind == 0 && value == null) return
        emitter.trySend(value)
    }
}
