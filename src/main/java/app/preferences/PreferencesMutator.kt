@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// The transformed result is frozen so that later mutations are rejected.
suspend fun MutablePreferences.mutatePreferences(transformer: suspend MutablePreferences.() -> Preferences): MutablePreferences =
    (transformer() as MutablePreferences).also { it.freeze() }
