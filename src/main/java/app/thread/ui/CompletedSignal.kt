package app.thread.ui

/**
 * Event of a thread screen task (posting, format switch, retry) that finished without error.
 */
object CompletedSignal {
    override fun toString(): String = "CompletedSignal"
}
