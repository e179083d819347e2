package app.thread.ui

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Appended to the screen's events once an NG rule has been added. */
object NgRuleAddedEvent

private suspend fun ThreadViewModel3.addNgRule() {
    try {
        // The cache is deleted before the event is queued, so an IOException means no event.
        withContext(Dispatchers.IO) { threadFileStore.deleteCache(threadUrl.toThreadID()) }
        _uiState.value = UiState2(uiFlow.value.isLoading, uiFlow.value.events + NgRuleAddedEvent)
    } catch (e: IOException) {
        ThreadViewModel3.handleLoadError(this, e)
    }
}
