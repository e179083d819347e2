package app.post

import jp.quavomex.shitaraba.domain.model.board.BoardURL
import java.util.Date

/**
 * The thread [title] was created on [boardURL]; [date] is the server's Date header of the answer.
 */
data class NewThreadSuccess(val date: Date, val boardURL: BoardURL, val title: String) : NewThreadResult()
