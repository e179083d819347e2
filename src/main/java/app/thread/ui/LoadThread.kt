package app.thread.ui

import app.response.ThreadUpdate
import app.thread2.ThreadState
import java.util.Date

// ===== обновление, загрузка =====

internal suspend fun ThreadViewModel3.loadThread() {
    try {
        uiState.value = uiState.uiStateValue.copy(isLoading = true)
        val list = responseSender.localSource.fetchLocal(threadUrl)
        // Local responses are synced as an Alive update stamped now, then stored and read back as
        // the tree.
        threadSync.sync(
            threadUrl,
            ThreadUpdate(Date(), ThreadState.Alive, list),
        )
        responseSender.storeResponses(threadUrl.toThreadKey(), list)
        pendingState.value = responseSender.fetchTree(threadUrl)
        uiState.value = uiState.uiStateValue.copy(isLoading = false)
    } catch (t: Throwable) {
        // Failures here are reported with false as the user-initiated flag.
        handleError(t, false)
    }
}
