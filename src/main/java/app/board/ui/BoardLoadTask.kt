package app.board.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BoardLoadTask(
    private val boardStore: BoardViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the launch block the board dialog starts (its completion comes later). */
    constructor(boardStore: BoardViewModel, completion: Continuation<*>?) : this(boardStore)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val boardID = boardStore.boardUrl.toBoardID()
        boardStore.boardRepository.e(boardID)
        val state = boardStore.eventState
        // Retry until the state is replaced atomically.
        while (true) {
            val current = state.value
            // Replaced by ResponseLinks only after e returns, whatever the prior state.
            if (state.compareAndSet(current, ResponseLinks)) break
        }
    }
}
