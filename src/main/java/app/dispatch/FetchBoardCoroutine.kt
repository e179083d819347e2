/*
 * Loads the board's setting on Dispatchers.IO and swallows any failure, reporting it unless it is
 * a cancellation, so callers never see an exception from this call.
 */
package app.dispatch

import app.logging.reportError
import java.util.concurrent.CancellationException
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FetchBoardCoroutine(repository: WriteFormViewModel, boardUrl: BoardURL) {
    try {
        withContext(Dispatchers.IO) {
            (LoadNoNameSettingCoroutine(repository, boardUrl, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
        }
    } catch (error: Throwable) {
        if (error !is CancellationException) error.reportError()
    }
}
