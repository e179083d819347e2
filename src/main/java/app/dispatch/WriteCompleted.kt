package app.dispatch

/**
 * The reply was written; the reply dialog publishes the result and closes.
 */
object WriteCompleted : WriteFormState {
    override fun toString(): String = "WriteCompleted"
}
