package app.thread.ui

/**
 * Returns whatever fetchThread gives, null included. uiState is left untouched.
 */
private suspend fun ThreadViewModel.loadNgStatus() =
    threadFetcher.fetchThread(threadUrl.toThreadID())
