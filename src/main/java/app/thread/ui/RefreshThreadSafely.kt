/*
 * Sets the loading flag, then runs loadThread; failures that escape it go to handleError with the
 * caller's flag.
 */
package app.thread.ui

// ===== обновление / получение списка =====

suspend fun ThreadViewModel3.refreshThreadSafely(isUserInitiated: Boolean) {
    try {
        _uiState.value = UiState2(true, _uiState.value.events)
        ThreadViewModel3.loadThread(this)
    } catch (t: Throwable) {
        handleError(t, isUserInitiated)
    }
}
