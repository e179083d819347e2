// Guess: search combines the stored threads with the stored boards (for the rows' board names), as the combined flow its
// caller first cast it to shows; searchAllThreads reads every stored board's cached list through fetchBoardPage's title
// filter, as its saved state (boards, board id, pattern) and that otherwise unused filter show.
package app.board.data

import app.binding.flow.FlowBuilders
import app.boards.model.ThreadSearchItem
import app.net.BoardHttpClient
import app.storage.BoardEntity
import app.storage.ThreadEntity
import app.thread2.Mark
import app.thread2.ThreadID
import app.thread2.ThreadState
import io.realm.Realm
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * The thread list repository: reads the boards' thread lists through the board HTTP client.
 */
class ThreadRepository2(@JvmField val service: BoardHttpClient) {

    /**
     * The stored threads whose title matches pattern, with the names of their stored boards, again after each
     * change (the thread search's READING rows).
     */
    fun search(pattern: Pattern): Flow<Any?> = combine(
        FlowBuilders.create { it.where(ThreadEntity::class.java) }, FlowBuilders.create { it.where(BoardEntity::class.java) },
    ) { threads, boards ->
        val names = (boards as List<*>).associate { (it as BoardEntity).getId() to it.getTitle() }
        (threads as List<*>).map { (it as ThreadEntity).toThread() }.filter { pattern.matcher(it.title).find() }.map {
            val id = it.url.toThreadID()
            ThreadSearchItem(id, it.title, names[id.boardID.getKey()], it.writingCount, it.unreadCount, it.lastReadingTime?.date, it.state, it.mark)
        }
    }

    /**
     * The threads of every stored board whose title matches pattern, read from the board's thread list as the
     * HTTP cache holds it (a board whose list is not cached gives none).
     */
    suspend fun searchAllThreads(pattern: Pattern?): List<Any?> = withContext(Dispatchers.IO) {
        val boards = Realm.getDefaultInstance().use { realm -> realm.where(BoardEntity::class.java).findAll().map { (it as BoardEntity).toBoard() } }
        boards.flatMap { board ->
            val boardID = board.url.toBoardID()
            service.fetchBoardPage(board.url, pattern).map {
                ThreadSearchItem(ThreadID(boardID, it.creationDate), it.title, board.name, it.writingCount, 0, null, ThreadState.Alive, Mark.ZERO)
            }
        }
    }
}
