package account

/**
 * Stored sign-in credentials: an email together with its password.
 */
data class Credentials(val email: String, val password: String)
