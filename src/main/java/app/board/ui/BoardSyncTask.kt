package app.board.ui

import app.thread2.Mark

class BoardSyncTask(
    private val boardStore: BoardViewModel,
    private val request: Mark?,
) {
    suspend fun run() {
        val boardID = boardStore.boardURL.toBoardID()
        boardStore.boardRepository.d(boardID, request)
        val state = boardStore.state
        // Retry until the state is replaced atomically.
        while (true) {
            val current = state.value
            // Set to Unsynced only after d returns, whatever the previous state was.
            if (state.compareAndSet(current, Unsynced)) break
        }
    }
}
