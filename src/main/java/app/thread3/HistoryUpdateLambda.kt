package app.thread3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

private suspend fun ThreadNavigationViewModel.historyUpdate() {
    // first() suspends until the flow emits once, then stops collecting. Cancels the running
    // update only when that value is true.
    if (workInfoFlow.first() == true) {
        workManager.cancelUniqueWork("HistoryUpdateWorker")
    }
}

// The block HomeActivity.updateHistory launches in the view model's scope while an update runs.
class HistoryUpdateLambda(
    private val viewModel: ThreadNavigationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.historyUpdate()
}
