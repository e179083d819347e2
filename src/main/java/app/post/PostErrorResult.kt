package app.post

/**
 * The server refused the reply. [message] is the page it answered with; [headers] are the hidden
 * fields of that page, sent again with the next attempt.
 */
data class PostErrorResult(val code: Int, val message: String, val headers: Map<String, String>) : PostResult()
