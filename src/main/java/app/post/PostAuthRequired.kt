package app.post

/**
 * The server asks for the SC authentication page at [url] before the reply can go out.
 */
data class PostAuthRequired(val url: String) : PostResult()
