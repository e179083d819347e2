/*
 * Like StringPreferenceFlow, but the first value comes straight from getString, so it is null when
 * key is absent and initialValue is null.
 */
package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend internal inline fun StringPreferenceWithDefaultFlow(pr: SharedPreferences, key: String, initialValue: String?, emitter: ProducerScope<Any?>) {
	val ret: String? = pr.getString(key, initialValue)
	emitter.trySend(ret)
	val prefListener = SharedPreferenceStringListener(key, emitter, 1)
	pr.registerOnSharedPreferenceChangeListener(prefListener)
	emitter.awaitClose {
		pr.unregisterOnSharedPreferenceChangeListener(prefListener)
	}
}
