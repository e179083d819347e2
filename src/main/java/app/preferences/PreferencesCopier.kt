/*
 * Copies the preferences into a fresh, unfrozen mutable instance, then applies the transformer to
 * that copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preferences

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.copyPreferences(transformer: suspend MutablePreferences.() -> Unit): MutablePreferences = MutablePreferences(asMap().toMutableMap(), false).apply { transformer() }
