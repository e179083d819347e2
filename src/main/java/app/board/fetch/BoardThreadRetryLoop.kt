package app.board.fetch

import app.board.menu.BbsMenuItem
import app.board.sync.ThreadSyncCoroutine
import app.util.reportError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException

class BoardThreadRetryLoop(
    val board: BbsMenuItem?,
    val owner: BbsMenuViewModel,
) {
    suspend operator fun invoke() {
        try {
            // boardが指定されていればその板のみ、なければ一覧の全件を同期
            val targets =
                if (board != null) {
                    listOf(board)
                } else {
                    owner.collectMenuItems()
                }
            // Progress starts at 0 of the target count. The finally below advances it after every
            // board, failed or not, so it ends at the full count.
            owner.updateSortState(targets.size, 0)
            targets.forEachIndexed { index, item ->
                try {
                    withContext(Dispatchers.IO, ThreadSyncCoroutine(owner.bbsRepository, item, null))
                } catch (e: CloudFlareException) {
                    // Cloudflare の認証要求は一括同期のときだけ通知
                    if (board == null) owner.pendingUrlState.update { CloudFlareAuthentication(e.url) }
                } catch (e: IOException) {
                    e.reportError()
                    owner.pendingUrlState.update { BoardSyncFailed(item) }
                    // Pauses two seconds after a failed board before the next one; cancellation
                    // during the wait ends the loop.
                    delay(2_000)
                } finally {
                    owner.updateSortState(targets.size, index + 1)
                }
            }
        } catch (e: IOException) {
            e.reportError()
            owner.pendingUrlState.update { SyncError(e.message) }
        } finally {
            // Cleared on every exit, including cancellation and exceptions that are not
            // IOException.
            owner.stateFlow.update { null }
        }
    }
}
