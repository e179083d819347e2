// Stand-in: the collector of kotlinx.coroutines.flow's onEach (ScopedFlowRunner's other modes): the action runs
// on each value before the value is handed on.
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector

class BlockCollector<T>(
    private val downstream: FlowCollector<T>,
    block: suspend FlowCollector<T>.() -> Unit,
) : FlowCollector<T> {
    // R8 kept one field type for the merged lambdas: in this mode the block is the action on each value.
    @Suppress("UNCHECKED_CAST")
    private val action = block as suspend (T) -> Unit

    override suspend fun emit(value: T) {
        action(value)
        downstream.emit(value)
    }
}
