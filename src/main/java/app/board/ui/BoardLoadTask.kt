package app.board.ui

class BoardLoadTask(
    private val boardStore: BoardViewModel,
) {
    suspend fun run() {
        val boardID = boardStore.boardURL.toBoardID()
        boardStore.boardRepository.e(boardID)
        val state = boardStore.state
        // Retry until the state is replaced atomically.
        while (true) {
            val current = state.value
            // Replaced by ResponseLinks only after e returns, whatever the prior state.
            if (state.compareAndSet(current, ResponseLinks)) break
        }
    }
}
