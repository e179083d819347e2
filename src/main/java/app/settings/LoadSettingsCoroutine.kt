package app.settings

import app.flow.coroutines.await
import app.preferences.PreferenceResult

class LoadSettingsCoroutine(private val holder: SettingsStateHolder) {
    suspend fun run() {
        // The awaited map is copied into a mutable map and the holder's state is marked complete.
        val result = holder.source.context.await()
        holder.update(
            PreferenceResult(
                value = result.value.toMutableMap(),
                isComplete = true
            )
        )
    }
}
