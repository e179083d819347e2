// The name under which a thread's load marks the user's own posted response: pelrinor.CachedResponseUpdater does
// the work (the kept post's response stored as the read position and tagged Writing on the cached tree).
package app.tree

import app.response.Responses
import app.thread2.ThreadID
import app.ui.action.DirectionPanel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveDirectionTask(val panel: DirectionPanel, val threadId: ThreadID, val responses: Responses, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pelrinor.CachedResponseUpdater(panel, threadId, responses).update()
    }
}
