package app.board.mapping

/** Event appended to the history arrangement dialog's events when a deletion has finished. */
object BoardEventComparator
