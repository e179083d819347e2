/*
 * Runs one deletion pass over board threads as a suspend block that takes a scope, and reports
 * progress through the arrangement's shared state flow. It first marks the state as loading. It
 * then builds a thread predicate, sorted when enabled and otherwise made by the arrangement, and
 * runs FilteredThreadDeletion on the IO dispatcher. Afterwards it clears loading and appends a
 * completion entry, or on an IOException appends an entry holding the error message.
 */
package app.board.mapping

import app.logging.reportError
import app.board.sync.FilteredThreadDeletion
import app.thread2.HistoryThreadPredicate
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BoardEventsLoader(
    private val arrangement: ArrangementState,
    private val enabled: Boolean,
    private val filtered: Boolean,
    private val archived: Boolean,
    private val expanded: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /** Marks the state as loading, runs the deletion on the IO dispatcher and appends the outcome to the events. */
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = arrangement.stateFlow
        try {
            // The current events are carried over, so the list stays visible while loading.
            stateFlow.value = ProgressState(true, stateFlow.value.events)
            val notifier = arrangement.notifier
            val predicate: HistoryThreadPredicate = if (enabled) {
                SortedBoardEventsFlow(arrangement, filtered, archived, expanded)
            } else {
                arrangement.createPredicate(filtered, archived, expanded)
            }
            // withContext returns to the caller's context afterwards, so the state updates below
            // run there.
            withContext(Dispatchers.IO) {
                FilteredThreadDeletion(notifier, predicate, null).invokeSuspend(Unit)
            }
            val updated =
                stateFlow.value.events + BoardEventComparator
            stateFlow.value = ProgressState(false, updated)
        } catch (e: IOException) {
            e.reportError()
            // The message may be null, and it is wrapped as given.
            stateFlow.value = ProgressState(false, stateFlow.value.events + ComponentHolder(e.message))
        }
    }
}
