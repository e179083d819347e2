package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/** Sends the value stored under [key] after each change of it, [initialValue] once it is removed. */
class SharedPreferenceBooleanListener(
    private val key: String,
    private val emitter: ProducerScope<Any?>,
    private val initialValue: Boolean,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
        if (changedKey == key) {
            emitter.trySend(preferences.getBoolean(key, initialValue))
        }
    }
}
