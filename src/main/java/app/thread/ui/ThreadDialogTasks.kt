// Guess: the thread dialog's tasks (ThreadActionClickListener 2, 4 and the reload; the rating bar's mark), run in its view model's scope on
// the thread of its arguments. A favourite is a marked board (the board dialog's rating, the board list's rating filter): adding
// one gives the thread's stored board the first mark, through the view model's BoardRepository, which nothing else uses.
package app.thread.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AddFavoriteTask(val viewModel: ResponseListViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.args.threadURL.getBoardURL().toBoardID()
        // A board already marked keeps its mark; a board not stored is left as it is (BoardRepository.d).
        if ((withContext(Dispatchers.IO) { app.board.data.boardByIdQuery(id) }?.mark?.value ?: 0) == 0) viewModel.boardRepository.d(id, app.thread2.Mark.of(1))
    }
}

/** Deletes the thread's log: ThreadRefreshTask (the thread's record and cached data, then the dialog closes). */
class DeleteLogTask(val viewModel: ResponseListViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ThreadRefreshTask(viewModel).invoke(scope)
}

/** Fetches the thread again and tells its listeners of the update. */
class ReloadTask(val viewModel: ResponseListViewModel, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = viewModel.args.threadURL
        val update = withContext(Dispatchers.IO) { viewModel.loader.fetchUpdate(url) }
        viewModel.syncService.notifyUpdated(url, update)
    }
}

/** Puts the mark the user sets on the dialog's rating bar on the thread (ThreadService.loadThread). */
class MarkTask(val viewModel: ResponseListViewModel, val mark: app.thread2.Mark, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadThread(mark)
}
