/*
 * Loads one snapshot of the holder's preferences and passes it on as a frozen MutablePreferences
 * copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first

class LoadSettingsCoroutine(private val holder: SettingsStateHolder) {
    suspend fun run() {
        // first() suspends until the data flow emits, then stops collecting.
        val result = holder.source.data.first()
        holder.update(
            MutablePreferences(
                result.asMap().toMutableMap(),
                startFrozen = true
            )
        )
    }
}
