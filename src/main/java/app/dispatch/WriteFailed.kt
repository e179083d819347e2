package app.dispatch

/**
 * The reply failed without a message of its own; the reply dialog shows the generic error.
 */
object WriteFailed : WriteFormState {
    override fun toString(): String = "WriteFailed"
}
