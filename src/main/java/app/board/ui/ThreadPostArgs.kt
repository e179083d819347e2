package app.board.ui

/**
 * Navigation arguments of the thread creation post, as PostViewModel reads them from its saved
 * state: the board URL as text and the form's fields.
 */
data class ThreadPostArgs(
    val boardURL: String,
    val title: String,
    val name: String,
    val mail: String,
    val message: String,
)
