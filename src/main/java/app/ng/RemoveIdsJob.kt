/*
 * Deletes a set of NG entries by id through DeleteByIdsSuspend on the list repository's
 * dispatcher. It then reports the outcome by appending an action to the owner's eventList: a count
 * event on success, or an error event carrying the exception message. RemoveSelectedNgJob wraps it
 * as a launch block.
 */
package app.ng

import app.board.data.DeleteByIdsSuspend
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException

internal class RemoveIdsJob(
    private val owner: NgListViewModel2,
    private val ids: Set<Long>,
) {
    suspend fun run() {
        try {
            withContext(owner.repository.dispatcher) {
                (app.board.data.DeleteByIdsSuspend(ids, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }

            // The event carries the number of ids requested, taken from ids.size.
            addAction(ThreadEventType(ids.size))
        } catch (e: IOException) {
            addAction(ThreadFormTitleErrorEvent(message = e.message))
        }
    }

    private fun addAction(action: ThreadFormAction) {
        // MutableStateFlow.update reruns the lambda on contention, so an append made at the same
        // time as another writer is not lost.
        owner.eventList.update { actions -> (actions as List<*>) + action }
    }
}

/** RemoveIdsJob as the launch block the NG thread list's delete action starts (ActionDispatcher); the continuation argument is not used. */
internal class RemoveSelectedNgJob(private val owner: NgListViewModel2, private val ids: Set<*>, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = RemoveIdsJob(owner, ids as Set<Long>).run()
}
