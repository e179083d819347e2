// Guess from HistoryUpdateWorker, their only caller, and the queries of UnreadThreadsQuery and ThreadStore:
// the stored boards, and the counts of history threads (read at least once) that the update checks.
package repository

import app.bbs.url.Board
import app.storage.BoardEntity
import app.storage.RealmFactory
import app.storage.ThreadEntity
import database.DatabaseMigration
import io.realm.Realm
import io.realm.RealmConfiguration
import jp.quavomex.shitaraba.domain.model.board.BoardID

private fun openRealm(): Realm = try {
    Realm.getDefaultInstance()
} catch (e: IllegalStateException) {
    // No default configuration yet: open with the app's own settings, as UnreadThreadsQuery does.
    RealmFactory.open(RealmConfiguration.Builder().migration(DatabaseMigration(0)).schemaVersion(43L))
}

fun loadBoards(): List<Board> = openRealm().use { realm ->
    realm.where(BoardEntity::class.java).findAll().map { it.toBoard() }
}

/** Threads read at least once, whether or not they have unread responses; with a board, only its threads. */
private fun countUnread(boardId: BoardID?): Int = openRealm().use { realm ->
    val query = realm.where(ThreadEntity::class.java)
    if (boardId != null) query.b(boardId.getKey() + ",")
    query.q("lastReadingTime")
    query.count().toInt()
}

fun countTotalUnread(): Int = countUnread(null)

fun countBoardUnread(boardId: BoardID): Int = countUnread(boardId)
