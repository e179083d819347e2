package util

/** Makes a string usable as one file name. */
object FileNameSanitizer {
    // Characters that cannot stand in a file name on the platforms the cache may sit on.
    private val illegal = Regex("[\\\\/:*?\"<>|\\u0000-\\u001F]")

    /** Replaces each path separator, reserved or control character with an underscore. */
    fun sanitize(name: String): String = name.replace(illegal, "_")
}
