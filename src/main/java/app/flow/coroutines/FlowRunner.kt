@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NopCollector as DiscardingCollector
import kotlinx.coroutines.flow.transformLatest

class FlowRunner(
    private val owner: SharingStarted,
    private val handler: Flow<Any?>,
    private val sink: MutableSharedFlow<Any?>,
    private val value: Any?,
) {
    suspend fun run() {
        // QualatorObserver collects at once, without waiting for a subscriber.
        if (owner === SharingStarted.Eagerly) {
            handler.collect(sink)
            return
        }
        // Every owner other than ListViewModel returns here and never waits for a subscriber.
        if (owner !== SharingStarted.Lazily) {
            // States derived from the subscriber count; the dispatcher restarts for each new state.
            val states = owner.command(sink.subscriptionCount).distinctUntilChanged()
            val dispatcher = ActionDispatcher(handler, sink, value)
            // A dispatch still running is cancelled when the next state arrives; its results are
            // discarded.
            states
                .transformLatest { state -> emit(dispatcher.dispatch(state)) }
                .buffer(0)
                .collect(DiscardingCollector)
            return
        }
        // Wait for the first subscriber before collecting.
        sink.subscriptionCount.first { count -> count > 0 }
        handler.collect(sink)
    }
}
