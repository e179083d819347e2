/*
 * Persists the dialog's state on the thread use case's dispatcher. With an id, the state is
 * rebuilt into a ThreadRecord and saved under that id; without one, a record with a fresh
 * ItemRef.now() id is saved only if no entry has the same name and scope. Either path then queues
 * NgDismissEvent, while an IOException becomes an error event and no dismissal.
 */
package app.ng

import app.thread.domain.ThreadRecord
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.thread.domain.ItemRef
import java.io.IOException

// Saves the edited entry; a new entry is only inserted when none with the same value and scope exists.
suspend fun ThreadViewModel.threadLoadJob() {
    try {
        if (hasThreadId) {
            val currentState = stateFlow.value
            // Precondition: the id and the scope (set by threadSaveJob during init) must be
            // present; these failures are not IOExceptions and escape the catch.
            val id = currentState.id?.id ?: error("id is null.")
            val threadName = currentState.name
            val scope = currentState.scope
            val displayIpOnly = currentState.ipOnly
            val filteringEnabled = currentState.filteringEnabled
            val thread = ThreadRecord(id, threadName, filteringEnabled, displayIpOnly, scope!!)
            withContext(threadUseCase.dispatcher) {
                (app.board.data.SaveEntrySuspend(thread, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
            }
        } else {
            val currentState = stateFlow.value
            val exists = withContext(threadUseCase.dispatcher) {
                (app.board.data.ExistsByValueSuspend(
                    currentState.name,
                    currentState.scope,
                    null,
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this)
            }
            if (!exists) {
                val id = ItemRef.now()
                val threadName = currentState.name
                val filteringEnabled = currentState.filteringEnabled
                val displayIpOnly = currentState.ipOnly
                val scope = currentState.scope
                val thread = ThreadRecord(id, threadName, filteringEnabled, displayIpOnly, scope!!)
                withContext(threadUseCase.dispatcher) {
                    (app.board.data.SaveEntrySuspend(thread, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
                }
            }
        }
        // Queued even when an existing entry made the insert unnecessary, so the dialog closes
        // either way.
        stateFlow.update { it.copy(events = it.events + NgDismissEvent.instance) }
    } catch (e: IOException) {
        reportError(e)
    }
}
