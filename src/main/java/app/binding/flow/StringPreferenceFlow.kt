/*
 * Emits the preference string under key, or initialValue when it is absent, then hands later
 * changes to a SharedPreferenceStringListener until the flow closes.
 */
package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// NOTE: 주의 - 기본값 값 설정 데이터 발행
suspend internal inline fun StringPreferenceFlow(pr: SharedPreferences, key: String, initialValue: String, emitter: ProducerScope<Any?>) {
	// The elvis keeps the first value non-null.
	val ret: String = pr.getString(key, null) ?: initialValue
	emitter.trySend(ret)
	val prefListener = SharedPreferenceStringListener(key, emitter, 0)
	pr.registerOnSharedPreferenceChangeListener(prefListener)
	emitter.awaitClose {
		pr.unregisterOnSharedPreferenceChangeListener(prefListener)
	}
}
