package app.board.fetch

import app.binding.flow.reportError
import app.board.LegacyPoster
import app.board.data.AppPreferences
import app.board.sync.threadSync
import app.navigation2.AppResolver
import app.repository.BBSRepository
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException

// Guess: the BBS dialog's fetch, as ReloadContinuation syncs one BBS's menu. The dialog's repository holds the
// preferences (SwitchingProvider), so the menu is read through the app's cookie client, as BBSLoaderViewModel's
// repository reads it. The end is published on bbsState: Completed closes the dialog, Failed shows the error.
class FetchBbsContinuation(
    val owner: BBSArgsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = try {
            val app = AppResolver.getApp((owner.repository.prefs as AppPreferences).context)
            owner.bbs.menu?.let { withContext(Dispatchers.IO) { BBSRepository(20, LegacyPoster(app.cookieHttpClient, 3)).threadSync(it) } }
            BbsState.Completed
        } catch (e: CloudFlareException) {
            BbsState.Failed
        } catch (e: IOException) {
            reportError(e)
            BbsState.Failed
        }
        owner.bbsState.update { state }
    }
}
