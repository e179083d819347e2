package app.post

/**
 * Outcome of posting a reply to a thread: [PostTimedSuccess], [PostErrorResult],
 * [PostRedirectUrl] or [PostAuthRequired].
 */
sealed class PostResult
