package app.post

/**
 * The server asks for the SC authentication page at [url] before the thread can be created.
 */
data class NewThreadAuthRequired(val url: String) : NewThreadResult()
