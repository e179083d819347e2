package app.board.ui

import app.thread2.Mark
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BoardSyncTask(
    private val boardStore: BoardViewModel,
    private val request: Mark?,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the launch block the board dialog starts (its completion comes later). */
    constructor(boardStore: BoardViewModel, request: Mark?, completion: Continuation<*>?) : this(boardStore, request)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val boardID = boardStore.boardUrl.toBoardID()
        boardStore.boardRepository.d(boardID, request)
        val state = boardStore.eventState
        // Retry until the state is replaced atomically.
        while (true) {
            val current = state.value
            // Set to Unsynced only after d returns, whatever the previous state was.
            if (state.compareAndSet(current, PostStrategy)) break
        }
    }
}
