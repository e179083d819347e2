package app.board.mapping

import java.util.Date

/** One entry of the post history, as the store keeps it: title, date, sender and body. */
class Message(
    @JvmField val title: String?,
    @JvmField val date: Date?,
    @JvmField val sender: String?,
    @JvmField val body: String?,
)
