/*
 * Downloads a board menu and merges it into the local Realm store in one transaction. Each listed
 * board is loaded or newly created and then updated from its summary. When that update reports a
 * change, the board's stored threads are moved to the summary's server before the board is saved.
 */
package app.board.sync

import app.bbs.url.BBSMenu
import app.bbs.url.Board
import app.board.BoardListRequest
import app.board.LegacyPoster
import app.net.BoardListFetcher
import app.realm.BundleStringFormatter as StoreOpener
import app.bbs.BBSRepository
import database.DatabaseMigration as StoreMigration
import app.storage.BoardEntity
import app.storage.BoardMapper
import app.thread.ThreadStore
import app.thread2.Mark
import io.realm.I_2
import io.realm.Realm
import io.realm.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BBSRepository.threadSync(request: BBSMenu) {
    val legacyPoster = poster as LegacyPoster
    // Only the fetch runs on the IO dispatcher; the store work below runs on the caller's
    // dispatcher.
    val boardList = withContext(Dispatchers.IO) {
        // Guess: a custom menu keeps its bbspink boards.
        BoardListFetcher(legacyPoster, BoardListRequest(request.url, request.isCustomBBSMenu)).fetch()
    }
    // デフォルト設定が無い場合は独自の設定で開く
    val store = try {
        Realm.getDefaultInstance()!!
    } catch (e: IllegalStateException) {
        val builder = I_2(e_2.r)
        builder.d = StoreMigration(0)
        builder.c = 43L
        StoreOpener.open(builder)
    }
    store.use {
        store.beginTransaction()
        try {
            val threadStore = ThreadStore(store, false)

            for (summary in boardList.summaries) {
                val boardID = summary.url.toBoardID()
                // A board that is not yet stored starts with Mark.ZERO and takes the summary's
                // URL, name, category and order.
                var board = store.where(BoardEntity::class.java).equalTo("id", boardID.getKey()).findFirst()?.toBoard()
                    ?: Board(
                        summary.url,
                        summary.name,
                        summary.category,
                        null,
                        Mark.ZERO,
                        summary.order
                    )

                // Threads are rewritten only when applySummary returns true, and all their URLs
                // are changed before any thread is saved.
                if (board.applySummary(summary)) {
                    val threadStoreView = threadStore.findThreads(board.url.toBoardID())
                    val server = summary.url.server
                    threadStoreView.entries.forEach { it.url = it.url.withServer(server) }
                    threadStoreView.entries.forEach { threadStore.saveThread(it) }
                }
                store.L(BoardMapper.toEntity(board))
            }
            store.commitTransaction()
        } catch (e: Throwable) {
            store.cancelTransaction()
            throw e
        }
    }
}
