package app.board.mapping

/** Event appended to the history arrangement dialog's events when a deletion failed; [message] may be null. */
data class ComponentHolder(@JvmField val message: String?)
