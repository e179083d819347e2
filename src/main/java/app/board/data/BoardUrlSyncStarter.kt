package app.board.data

import app.action.BoardLinkActions
import kotlinx.coroutines.CoroutineScope

internal class BoardUrlSyncStarter(
    private val label: BoardLinkActions,
    private val url: String,
) {
    /**
     * label goes both to execute and to the syncer, which takes its client from it.
     */
    suspend fun run(scope: CoroutineScope): Any? =
        BoardLinkActions.execute(label) { BoardUrlSyncer(label, url).run() }
}
