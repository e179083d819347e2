package app.post

/**
 * The reply was redirected to a browser check (Cloudflare) at [url].
 */
data class PostRedirectUrl(val url: String) : PostResult()
