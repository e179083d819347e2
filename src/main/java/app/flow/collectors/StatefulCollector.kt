// Stand-in: the collector of kotlinx.coroutines.flow's dropWhile (ScopedFlowRunner mode 1): values are dropped while
// the predicate holds; from the first value it rejects on, every value passes. The flag is that state.
package app.flow.collectors

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class StatefulCollector<T>(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    block: suspend FlowCollector<T>.() -> Unit,
) : FlowCollector<T> {
    // R8 kept one field type for the merged lambdas: in this mode the block is the predicate.
    @Suppress("UNCHECKED_CAST")
    private val predicate = block as suspend (T) -> Boolean

    override suspend fun emit(value: T) {
        if (matched.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            matched.element = true
            downstream.emit(value)
        }
    }
}
