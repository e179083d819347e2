package app.thread.ui

/**
 * Event of a thread screen task (posting, format switch, retry) that failed with [error].
 */
data class FailedSignal(val error: Throwable)
