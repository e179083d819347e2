package app.thread.ui

// ===== обновление / получение списка =====

suspend fun ThreadViewModel3.refreshThreadSafely(isUserInitiated: Boolean) {
    // The loading flag is set first; refreshThread failures go to handleError with
    // isUserInitiated.
    try {
        uiState.value = uiState.uiStateValue.copy(isLoading = true)
        refreshThread()
    } catch (t: Throwable) {
        handleError(t, isUserInitiated)
    }
}
