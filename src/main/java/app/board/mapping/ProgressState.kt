package app.board.mapping

/** State of the history arrangement dialog: whether a deletion runs, and the events so far. */
data class ProgressState(@JvmField val loading: Boolean, @JvmField val events: List<Any?>)
