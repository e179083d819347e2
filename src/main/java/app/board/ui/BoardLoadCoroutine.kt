/*
 * Fetches the board title for the owning view model and publishes it to its state flow, clearing
 * the loading flag when the fetch succeeds or fails with an IOException. invoke hands off to run,
 * so the object can serve as a launch block.
 */
package app.board.ui

import app.binding.flow.reportError
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class BoardLoadCoroutine(private val owner: ThreadLoaderViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form of the launch block the local rule dialog starts (its completion comes later). */
    constructor(owner: ThreadLoaderViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val title = owner.api.fetchTitle(owner.boardUrl)
            owner.stateFlow.update { TitleState(text = title, isLoading = false) }
        } catch (e: IOException) {
            reportError(e)
            // On failure the title already shown is kept and only the loading flag drops; the
            // error message goes to the separate error flow.
            owner.stateFlow.update { current ->
                TitleState(text = current.text, isLoading = false)
            }
            owner.errorState.update { LoadError(e.message) }
        }
    }
}
