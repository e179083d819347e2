package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.Continuation

// NOTE: 주의 - 기본값 값 설정 데이터 발행
suspend internal inline fun FloatPreferenceFlow(pr: SharedPreferences, key: String, initialValue: Float, emitter: ProducerScope<Any?>) {
	// The stored value, or initialValue when absent, goes out first; a non-float stored under key
	// makes getFloat throw.
	val ret: Float = pr.getFloat(key, initialValue)
	emitter.trySend(ret)
	val prefListener = SharedPreferenceFloatListener(key, emitter, initialValue)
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
class FloatPreferenceFlow(pr: SharedPreferences, key: String, initialValue: Float, completion: Continuation<*>?) :
	Flow<Any?> by callbackFlow<Any?>({ FloatPreferenceFlow(pr, key, initialValue, this) })
