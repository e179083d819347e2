// Guess: after a thread's responses are saved, its cached reply tree is stale: it is dropped from the tree store,
// so the next reader builds it again from the saved responses.
package app.tree

import app.response.Responses
import app.thread2.ThreadID
import app.ui.action.DirectionPanel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveDirectionTask(val panel: DirectionPanel, val threadId: ThreadID, val responses: Responses, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (panel.treeStore as store.ThreadStore).cache.remove(threadId)
    }
}
