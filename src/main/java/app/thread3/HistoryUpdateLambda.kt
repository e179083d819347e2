package app.thread3

import kotlinx.coroutines.flow.first

private suspend fun ThreadNavigationViewModel.historyUpdate() {
    // first() suspends until the flow emits once, then stops collecting. Logs only when that value
    // is true.
    if (flow.first() == true) {
        logger.w("HistoryUpdateWorker")
    }
}
