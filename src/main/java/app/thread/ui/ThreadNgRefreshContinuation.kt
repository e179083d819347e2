package app.thread.ui

private suspend fun ThreadViewModel.refreshThreadWithNg() {
    try {
        uiState.value = uiFlow.value.copy(isLoading = true)
        disposables.update(responseSender.fetchTree(threadUrl))
        val state = threadFetcher.fetchThread(threadUrl.toThreadID())
        // A full refresh is skipped only when no new writings are known and the dat file already
        // exists. A null state forces a refresh.
        if (state?.hasNewWritings() != true && threadUrl.toThreadID().getDatFile(favoriteUseCase.file).exists()) {
            uiState.value = uiFlow.value.copy(isLoading = false)
        } else {
            refreshThread()
        }
    } catch (e: Throwable) {
        handleError(throwable = e, false)
    }
}
