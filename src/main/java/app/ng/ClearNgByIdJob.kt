/*
 * Runs DeleteRecordAction for the thread key on the threadRepository dispatcher. After that it
 * appends a dismiss event to the edit state, and an IOException goes to onLoadError instead.
 */
package app.ng

import app.board.data.DeleteRecordAction
import app.thread.domain.ItemRef
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.io.IOException

internal class ClearNgByIdJob(
    private val repository: NgEditViewModel,
    private val threadKey: ItemRef,
) {

    suspend fun run() {
        try {
            withContext(repository.threadRepository.dispatcher) {
                (app.board.data.DeleteRecordAction(threadKey.value, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }

            // This is reached only when the action finished without throwing, so a failed call
            // never queues the dismiss event.
            repository.mutableState.update {
                it.copy(events = it.events + NgDismissEvent.instance)
            }
        } catch (e: IOException) {
            repository.onLoadError(e)
        }
    }
}
