// The names the thread dialog's jobs (NordaDorJob and the thread Kotlin files) give its view model and what they read.
package app.thread.ui

import app.board.data.ThreadByIdQuery
import app.board.data.ThreadRepository
import app.thread2.HistoryThread
import app.thread2.ThreadID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias ThreadService = ResponseListViewModel
typealias ThreadLoaded = ThreadUiState

/** ThreadRepository.fetchThread as Kotlin suspends on it: the history entry of the thread, or null. */
@Suppress("UNCHECKED_CAST")
suspend fun ThreadRepository.fetchThread(id: ThreadID): HistoryThread? =
    withContext(ioDispatcher, ThreadByIdQuery(id, null) as suspend CoroutineScope.() -> Any?) as HistoryThread?

/** The events the dialog's tasks append when they end (the dialog closes on them). */
object RefreshedEvent
object LoadCompleted
