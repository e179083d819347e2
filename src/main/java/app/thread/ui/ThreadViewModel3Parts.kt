// Guess: the helpers of ThreadViewModel3 under the names its code calls them by.
package app.thread.ui

import app.board.data.ThreadByIdQuery
import app.board.data.ThreadRepository
import app.thread2.ThreadID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.thread.action.ErrorEvent
import app.thread2.HistoryThread
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx2.rxSingle
import kotlin.coroutines.Continuation

/** The thread's history record, or null when the thread is not in the history. */
@Suppress("UNCHECKED_CAST")
suspend fun ThreadRepository.findHistory(id: ThreadID): HistoryThread? =
    withContext(ioDispatcher, ThreadByIdQuery(id, null) as suspend CoroutineScope.() -> HistoryThread?)

/** A thread's history record with the responses merged into it by the last load. */
data class ThreadHistoryState(val history: HistoryThread, val responses: Any?)

/** The last load brought count responses. */
data class LoadedEvent(val count: Int)

/** Sends the stored title of the view model's thread. */
class ThreadHeaderProducer(val viewModel: ThreadViewModel3, val continuation: Continuation<*>?) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) =
        scope.send(ThreadRepository.getThreadTitle(viewModel.threadUrl.toThreadID()).orEmpty())
}

/** Reads the thread's reply tree again for each trigger. */
class ThreadReloadFunction(val viewModel: ThreadViewModel3, val kind: Int) : Function<Any, SingleSource<Any>> {
    override fun apply(trigger: Any): SingleSource<Any> = rxSingle { viewModel.pelriNorRepository.fetchTree(viewModel.threadUrl) }
}

/** Ends the load and records the error, with whether the user asked for the refresh. */
class RefreshErrorHandler(val viewModel: ThreadViewModel3, val refresh: Boolean) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        val state = viewModel._uiState
        state.value = UiState2(false, state.value.events + ErrorEvent(t, refresh))
    }
}

/** The lazy values of ThreadViewModel3, by kind. */
class ViewModelInitializers(val kind: Int, val viewModel: ThreadViewModel3) : () -> Any {
    override fun invoke(): Any = throw UnsupportedOperationException("the value of this lazy cannot be told from its callers")
}
