package app.board.ui

import app.board.data.boardByIdQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BoardRefreshCollector(private val viewModel: BoardViewModel) {
    suspend fun collect() {
        // update may rerun this block if the state changes concurrently, repeating the query.
        viewModel.stateFlow.update {
            val id = viewModel.boardUrl.toBoardID()
            withContext(Dispatchers.IO) { boardByIdQuery(id) }
        }
    }
}
