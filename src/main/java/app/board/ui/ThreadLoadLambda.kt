package app.board.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import app.threadsearch.ListMergeCollector

// mode 0: emits the thread updates while loaded, nothing otherwise.
// mode 1: passes those updates, together with the given list, on to the collector.
class ThreadLoadLambda(
    val viewModel: CachesBundle,
    val mode: Int,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                // value must be a Boolean here, or the cast throws.
                val source = if (value as Boolean) viewModel.threadUpdates else emptyFlow()
                collector.emitAll(source)
            }
            else -> {
                val threads = value as List<*>
                // transformLatest cancels the running emitAll each time isLoaded changes, so
                // updates stop as soon as it turns false.
                val updates = viewModel.isLoaded.transformLatest<Boolean, Any?> { loaded ->
                    ThreadLoadLambda(viewModel, 0).invoke(this, loaded)
                }
                // Throws if this coroutine was already cancelled, before collection starts.
                currentCoroutineContext().ensureActive()
                updates.collect(ListMergeCollector(collector, threads, 1))
            }
        }
    }
}
