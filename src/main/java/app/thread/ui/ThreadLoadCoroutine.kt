/*
 * Loads a thread in the background through the loader, using the thread URL and the given Mark. On
 * success it adds LoadCompleted to the events and stores the result in items, and any failure is
 * passed to handleError, which shows its message.
 */
package app.thread.ui

import app.binding.flow.handleError
import app.thread2.Mark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ThreadService.loadThread(responseRequest: Mark) {
    runCatching {
        val service = loader
        val url = threadUrl()
        withContext(Dispatchers.IO) {
            service.loadInBackground(url, responseRequest)
        }
    }.onSuccess {
        items.value = events.value + LoadCompleted
    }.onFailure { handleError(it) { message -> showError(message) } }
}
