package app.post

/**
 * The new thread was redirected to a browser check (Cloudflare) at [url].
 */
data class NewThreadRedirectUrl(val url: String) : NewThreadResult()
