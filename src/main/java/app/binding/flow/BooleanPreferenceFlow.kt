package app.binding.flow

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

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
