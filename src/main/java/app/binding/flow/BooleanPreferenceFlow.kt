package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.Continuation

// NOTE: 주의 - 기본값 값 설정 데이터 발행
suspend internal inline fun BooleanPreferenceFlow(pr: SharedPreferences, key: String, initialValue: Boolean, emitter: ProducerScope<Any?>) {
	// The stored value, or initialValue when the key is absent, is sent before the listener
	// registers.
	emitter.trySend(pr.getBoolean(key, initialValue))
	val prefListener = SharedPreferenceBooleanListener(key, emitter, initialValue)
	pr.registerOnSharedPreferenceChangeListener(prefListener)
	emitter.awaitClose {
		pr.unregisterOnSharedPreferenceChangeListener(prefListener)
	}
}

/**
 * The flow that callers build from a preference: the value stored under key, initialValue while it
 * is absent, then each change. The last argument is the unused completion of the coroutine that
 * produces it.
 */
class BooleanPreferenceFlow(pr: SharedPreferences, key: String, initialValue: Boolean, completion: Continuation<*>?) :
	Flow<Any?> by callbackFlow<Any?>({ BooleanPreferenceFlow(pr, key, initialValue, this) })
