package app.board.ui

import app.binding.flow.reportError
import java.io.IOException
import kotlinx.coroutines.flow.update

internal class BoardLoadCoroutine(private val owner: ThreadLoaderViewModel) {
    suspend fun run() {
        try {
            // fetchTitle runs inside update, so it may repeat if the state changes meanwhile.
            owner.stateFlow.update { current ->
                val title = owner.api.fetchTitle(owner.boardUrl)
                TitleState(text = title, isLoading = false)
            }
        } catch (e: IOException) {
            e.reportError()
            // On failure, the previous title stays and only loading ends.
            owner.stateFlow.update { current ->
                TitleState(text = current.text, isLoading = false)
            }
            owner.errorState.update { LoadError(e.message) }
        }
    }
}
