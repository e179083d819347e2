/*
 * Emits a value held in a shared reference downstream, then empties the reference.
 */
package app.board.data

import app.flow.Markers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PendingValueFlushCoroutine(
    private val downstream: FlowCollector<Any?>,
    private val pending: Ref.ObjectRef<Any?>,
) {
    suspend fun invoke() {
        val value = pending.element
        // the marker stands for a pending null value
        downstream.emit(if (value === Markers.NULL_VALUE) null else value)
        // Reached only if emit returns without throwing.
        pending.element = null
    }
}
