package app.post

/**
 * Outcome of creating a thread: [NewThreadSuccess], [PostFailedResult], [NewThreadAuthRequired]
 * or [NewThreadRedirectUrl].
 */
sealed class NewThreadResult
