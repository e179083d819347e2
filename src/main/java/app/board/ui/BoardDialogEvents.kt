package app.board.ui

/** One-shot event of the board dialog, handled once by the dialog (BoardDialogStateCollector). */
sealed interface ResponseHeader

/** The board's mark was saved: the dialog closes. */
object PostStrategy : ResponseHeader

/** The board was deleted: the dialog sends "request_board_deleted" to its caller and closes. */
object ResponseLinks : ResponseHeader
