/*
 * Runs one thread-sync pass as a suspend function, over the given board or, when none is given,
 * over every item collected from the owner's menu. Each item is synced on the IO dispatcher, and
 * progress is reported to the owner after each item whether it succeeded or failed. Failures are
 * posted to owner.pendingUrlState as effects, and owner.stateFlow is reset to null when the pass
 * ends.
 */
package app.board.fetch

import app.bbs.url.BBSMenu
import app.binding.flow.reportError
import app.board.sync.threadSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException

class BoardThreadRetryLoop(
    val board: BBSMenu?,
    val owner: BbsMenuViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            // boardが指定されていればその板のみ、なければ一覧の全件を同期
            val targets =
                if (board != null) {
                    listOf(board)
                } else {
                    BbsMenuViewModel.collectMenuItems(owner)
                }
            // Progress starts at 0 of the target count, so for 3 targets it goes 0, 1, 2, 3 even
            // when items fail.
            BbsMenuViewModel.updateSortState(owner, targets.size, 0)
            targets.forEachIndexed { index, item ->
                try {
                    withContext(Dispatchers.IO) { owner.savedState.threadSync(item as BBSMenu) }
                } catch (e: CloudFlareException) {
                    // Cloudflare の認証要求は一括同期のときだけ通知
                    if (board == null) owner.pendingUrlState.update { CloudFlareAuthentication(e.message) }
                } catch (e: IOException) {
                    reportError(e)
                    owner.pendingUrlState.update { FailedUpdateEffect(item as BBSMenu) }
                    // An IO failure on one item does not stop the loop; the loop waits two seconds
                    // before the next item.
                    delay(2_000)
                } finally {
                    BbsMenuViewModel.updateSortState(owner, targets.size, index + 1)
                }
            }
        } catch (e: IOException) {
            reportError(e)
            owner.pendingUrlState.update { SyncError(e.message) }
        } finally {
            owner.stateFlow.update { null }
        }
    }
}
