// Guess: the flow operators of ThreadViewModel3 under the names its code calls them by; kind only tells the call sites apart.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/** The values of source, each one only when it differs from the one before. */
class FlowTransforms<T>(source: Flow<T>, val kind: Int) : Flow<T> {
    private val flow = source.distinctUntilChanged()
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

/** The values of source that are set: a null state (nothing yet) is skipped. */
class StateFlowTransforms<T : Any>(val kind: Int, source: StateFlow<T?>) : Flow<T> {
    private val flow = source.filterNotNull()
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
