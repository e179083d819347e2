package account

import android.content.SharedPreferences

/**
 * The "qualator" shared preferences, where the sign-in form keeps the email and password.
 */
class PreferencesHolder(@JvmField val preferences: SharedPreferences)
