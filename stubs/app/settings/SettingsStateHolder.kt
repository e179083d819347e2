// Stand-in: Firebase Sessions' SettingsCache (source = its preferences DataStore, update = updateSessionConfigs), as far
// as LoadSettingsCoroutine calls it; Firebase Sessions is not in the build and analytics sends nothing here.
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface SettingsStateHolder {
    val source: DataStore<Preferences>
    fun update(preferences: Preferences)
}
