package app.board

// Guess: what BoardListFetcher reads: the board menu page and whether its bbspink boards are kept.
class BoardListRequest(@JvmField val url: String, @JvmField val includePink: Boolean)
