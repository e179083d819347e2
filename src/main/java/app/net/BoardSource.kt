package app.net

import app.thread2.ThreadList
import java.util.regex.Pattern
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

/** Where a board's thread list and a thread's list entry are read from; BoardHttpClient reads them over HTTP. */
interface BoardSource {
  suspend fun fetchBoardPage(url: BoardURL, pattern: Pattern? = null): ThreadList

  suspend fun fetchThread(url: ThreadURL): Any?
}
