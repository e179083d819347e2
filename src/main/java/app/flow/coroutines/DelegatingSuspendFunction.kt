/*
 * Calls the wrapped suspend function on the leading entries of args and emits its result to the
 * collector. Kind 0 passes three arguments and any other kind passes two, so args must be at least
 * that long.
 */
package app.flow.coroutines

import kotlinx.coroutines.flow.FlowCollector

class DelegatingSuspendFunction(
    private val kind: Int,
    private val delegate: Any,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        args: Array<Any?>,
    ) {
        @Suppress("UNCHECKED_CAST") when (kind) {
            0 -> collector.emit(
                (delegate as suspend (Any?, Any?, Any?) -> Any?)
                    .invoke(args[0], args[1], args[2])
            )
            else -> collector.emit(
                (delegate as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1])
            )
        }
    }
}
