/*
 * Replaces the board view model's state with the result of a by-id board query, run on the IO
 * dispatcher. BoardFetchCoroutine wraps this collector so it can be launched as a coroutine block.
 */
package app.board.ui

import app.board.data.boardByIdQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BoardRefreshCollector(private val viewModel: BoardViewModel) {
    suspend fun collect() {
        // The current state is ignored; whatever the query returns becomes the new state.
        viewModel.stateFlow.update {
            val id = viewModel.boardUrl.toBoardID()
            withContext(Dispatchers.IO) { boardByIdQuery(id) }
        }
    }
}

/** The launch block the board dialog starts to read its board (its completion comes later). */
internal class BoardFetchCoroutine(
    private val viewModel: BoardViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation builds a new collector over the same view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = BoardRefreshCollector(viewModel).collect()
}
