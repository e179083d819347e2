package app.post

/**
 * The server refused the new thread. [body] is the page it answered with; [headers] are the hidden
 * fields of that page, sent again with the next attempt.
 */
data class PostFailedResult(val status: Int, val body: String, val headers: Map<String, String>) : NewThreadResult()
