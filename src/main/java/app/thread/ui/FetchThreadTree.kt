/*
 * Private shortcut that fetches the thread tree for threadUrl.
 */
package app.thread.ui

private suspend fun ThreadViewModel3.fetchThreadTree() = pelriNorRepository.fetchTree(threadUrl)
