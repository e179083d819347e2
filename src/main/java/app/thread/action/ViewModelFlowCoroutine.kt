/*
 * Turns the view model's readiness into flow emissions. Mode 0 treats the value as a Boolean, and
 * any other mode treats it as a list, so a value of the wrong type throws a ClassCastException.
 * Content flows only while isReady is true.
 */
package app.thread.action

import app.threadsearch.ListMergeCollector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

internal class ViewModelFlowCoroutine(
    private val viewModel: ThreadActionViewModel,
    private val mode: Int,
) {
    suspend fun invoke(flow: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> collectOnContext(flow, value as Boolean)
            else -> collectList(flow, value as List<*>)
        }
    }

    /**
     * Each change of isReady makes transformLatest cancel the running contentFlow emission, so
     * only the newest readiness state feeds ListMergeCollector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectList(flow: FlowCollector<Any?>, list: List<*>) =
        viewModel.isReady
            .transformLatest { ready -> collectOnContext(this, ready) }
            .collect(ListMergeCollector(flow, list, 2))

    // 準備完了のときだけ内容を流し、それ以外は何も流さない
    private suspend fun collectOnContext(flow: FlowCollector<Any?>, ready: Boolean) =
        flow.emitAll(if (ready) viewModel.contentFlow else emptyFlow())
}
