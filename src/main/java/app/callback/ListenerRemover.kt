// Guess: the close action of PrefsWatchJob: it unregisters the preference listener from the cookie preferences.
// kind is the R8 selector of the merged lambda.
package app.callback

import android.content.SharedPreferences
import app.wrapper.MultiTypeWrapper

internal class ListenerRemover(
    private val manager: MultiTypeWrapper,
    private val kind: Int,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
) : () -> Unit {
    override fun invoke() {
        (manager.value as SharedPreferences).unregisterOnSharedPreferenceChangeListener(listener)
    }
}
