/*
 * Marks the screen as loading and pushes fetchTree's result into disposables. It then reloads the
 * thread only when needed.
 */
package app.thread.ui

private suspend fun ThreadViewModel3.refreshThreadWithNg() {
    try {
        _uiState.value = UiState2(true, uiFlow.value.events)
        disposables.onNext(pelriNorRepository.fetchTree(threadUrl))
        val state = threadRepository.findHistory(threadUrl.toThreadID())
        // Loading is cleared without a reload only if history is missing or shows no new writings
        // and the dat file exists; otherwise loadThread runs.
        if (state?.hasNewWritings() != true && threadUrl.toThreadID().getDatFile(threadFileStore.file).exists()) {
            _uiState.value = UiState2(false, uiFlow.value.events)
        } else {
            ThreadViewModel3.loadThread(this)
        }
    } catch (e: Throwable) {
        // Any Throwable, not just IOException, goes to handleError with false.
        handleError(e, false)
    }
}
