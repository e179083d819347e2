package app.board.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import app.boards.model.PostRecord

// mode 0: emits the thread updates while loaded, nothing otherwise.
// mode 1: passes those updates, together with the given list, on to the collector.
// The thread updates are the board's stored threads (ThreadSettingViewModel.boardFlow); a list row takes the read
// state of the stored row with the same creation date (guess: ListMergeCollector's merge by date, on list rows).
class ThreadLoadLambda(
    val viewModel: ThreadSettingViewModel,
    val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                // value must be a Boolean here, or the cast throws.
                val source = if (value as Boolean) viewModel.boardFlow as kotlinx.coroutines.flow.Flow<Any?> else emptyFlow()
                collector.emitAll(source)
            }
            else -> {
                // Nothing is shown until a refresh has put a list there.
                val threads = value as List<PostRecord>? ?: return
                // transformLatest cancels the running emitAll each time isLoaded changes, so
                // updates stop as soon as it turns false.
                val updates = (viewModel.isLoaded as kotlinx.coroutines.flow.Flow<Any?>).transformLatest<Any?, Any?> { loaded ->
                    ThreadLoadLambda(viewModel, 0).invoke(this, loaded)
                }
                // Throws if this coroutine was already cancelled, before collection starts.
                currentCoroutineContext().ensureActive()
                updates.collect { stored ->
                    val byDate = (stored as List<PostRecord>).associateBy { it.creationDate.time }
                    collector.emit(threads.map { row -> byDate[row.creationDate.time]?.let { PostRecord(row.number, row.creationDate, row.title, row.postCount, it.readCount, row.weight, it.statusType, it.mark, it.updatedAt, it.flagged) } ?: row })
                }
            }
        }
    }
}
