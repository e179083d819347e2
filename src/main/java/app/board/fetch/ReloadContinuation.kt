package app.board.fetch

import app.binding.flow.reportError
import app.board.sync.threadSync
import app.boardlist.ErrorEvent
import app.boardlist.NavigationEvent
import app.boardlist.RefreshEvent
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException

// Guess: the board-list update dialog's load, as BoardThreadRetryLoop syncs one menu: the boards of the BBS's menu
// are synced (a BBS without a menu has nothing to sync) and the end is reported through bbsState, which the dialog
// handles once: RefreshEvent closes it, NavigationEvent opens the Cloudflare check, ErrorEvent shows the error.
class ReloadContinuation(
    val owner: BBSLoaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val event = try {
            owner.bbs.menu?.let { withContext(Dispatchers.IO) { owner.repository.threadSync(it) } }
            RefreshEvent
        } catch (e: CloudFlareException) {
            NavigationEvent(e.message)
        } catch (e: IOException) {
            reportError(e)
            ErrorEvent
        }
        owner.bbsState.update { event }
    }
}
