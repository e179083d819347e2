/*
 * Runs BoardNoNameFetcher for boardUrl on the IO dispatcher. An IOException goes to reportError
 * instead of reaching the caller.
 */
package app.thread.ui

import app.binding.flow.reportError
import java.io.IOException
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun ThreadViewModel3.loadBoardNoName(boardUrl: BoardURL) {
    try {
        // The cast lets withContext run the fetcher directly as its block.
        withContext(Dispatchers.IO, BoardNoNameFetcher(this, boardUrl, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: IOException) {
        reportError(e)
    }
}
