/*
 * Marks the thread as loading, decodes it from local storage, announces it as alive, saves its
 * responses, pushes the fetched tree to disposables, then clears the loading flag.
 */
package app.thread.ui

import app.response.ThreadUpdate
import app.thread2.ThreadState
import java.util.Date

// ===== обновление, загрузка =====

internal suspend fun ThreadViewModel3.loadThread() {
    try {
        _uiState.value = UiState2(true, _uiState.value.events)
        val list = pelriNorRepository.localSource.decodeThread(threadUrl)
        threadNotifier.notifyUpdated(
            threadUrl,
            ThreadUpdate(Date(), ThreadState.Alive, list),
        )
        pelriNorRepository.saveResponses(threadUrl.toThreadID(), list)
        disposables.onNext(pelriNorRepository.fetchTree(threadUrl))
        _uiState.value = UiState2(false, _uiState.value.events)
    } catch (t: Throwable) {
        // Failures are passed as not user-initiated, and the step that clears loading is skipped.
        handleError(t, false)
    }
}
