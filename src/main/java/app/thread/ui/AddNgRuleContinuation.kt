package app.thread.ui

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ThreadViewModel.addNgRule() {
    try {
        // The cache is deleted before the event is queued, so an IOException means no event.
        withContext(Dispatchers.IO) { threadSync.deleteThreadCache(threadUrl.toThreadID()) }
        uiState.value = uiFlow.value.copy(events = uiFlow.value.events + Event.NgRuleAddedEvent)
    } catch (e: IOException) {
        handleLoadError(e)
    }
}
