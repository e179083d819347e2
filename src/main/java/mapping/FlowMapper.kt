// Guess: one step of a flow chain; kind 3 (ThreadDialogFragment's events, the only one the tree builds) drops null values.
package mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class FlowMapper(private val kind: Int, private val source: Flow<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) = when (kind) {
        3 -> source.filterNotNull().collect(collector)
        else -> throw UnsupportedOperationException("FlowMapper kind $kind")
    }
}
