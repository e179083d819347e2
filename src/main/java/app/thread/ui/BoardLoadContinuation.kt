package app.thread.ui

import app.binding.flow.reportError
import java.io.IOException
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ThreadViewModel.loadBoard(boardUrl: BoardURL) {
    try {
        withContext(Dispatchers.IO) {
            val loader = BoardNoNameFetcher(boardUrl)
            loader
        }
    } catch (e: IOException) {
        // Only IOException is reported. Other failures reach the caller.
        reportError(error = e)
    }
}
