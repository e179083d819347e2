package app.flow.coroutines

import app.flow.internal.DiscardingCollector

class FlowRunner(
    private val owner: ViewModel,
    private val handler: QualatorDialogFragmentHolder,
    private val sink: ThreadAdapterImpl,
    private val value: Any?,
) {
    suspend fun run() {
        // QualatorObserver collects at once, without waiting for a subscriber.
        if (owner === QualatorObserver) {
            handler.collect(sink)
            return
        }
        // Every owner other than ListViewModel returns here and never waits for a subscriber.
        if (owner !== ListViewModel) {
            // States derived from the subscriber count; the dispatcher restarts for each new state.
            val states = PredicateFlow(
                sink.context().transformLatest { count -> owner.emitStates(this, count) },
                { state: ActionState -> state == ActionState.QualatorUpdate },
                1,
            ).distinctUntilChanged().distinctUntilChanged()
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
        sink.context().first { count -> count > 0 }
        handler.collect(sink)
    }
}
