/*
 * Returns this thread's stored history, found by its thread ID, unchanged.
 */
package app.thread.ui

private suspend fun ThreadViewModel3.loadNgStatus() =
    threadRepository.findHistory(threadUrl.toThreadID())
