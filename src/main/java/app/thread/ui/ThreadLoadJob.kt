/*
 * Updates the cache's thread file ID on the IO dispatcher, then publishes the store's threads,
 * sorted by ThreadComparator, to the service state. IOExceptions go to onLoadError, and other
 * exceptions propagate.
 */
package app.thread.ui

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun threadLoadJob(service: ThreadService) {
    try {
        val raw = service.resolveThreadUrl()
        val cache = service.cache
        val threadId = raw.toThreadID()
        withContext(Dispatchers.IO) {
            cache.updateThreadFileID(threadId)
        }
        val state = service.state
        // sortedWith returns a new list, so the store's own list keeps its order.
        val sorted = service.store.threads.value.sortedWith(ThreadComparator)
        state.value = sorted
    } catch (e: IOException) {
        service.onLoadError(e)
    }
}
