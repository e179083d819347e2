/*
 * Refreshes one thread through a service: it reads the thread's URL, runs a cleanup for that
 * thread's ID on the IO dispatcher, then appends RefreshedEvent to the service's events. Any
 * IOException goes to the service's load-error handler instead.
 */
package app.thread.ui

import app.board.sync.ThreadDeletion as ThreadCleanupTask
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ThreadRefreshTask(val service: ThreadService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val threadURL: ThreadURL = ThreadService.loadThreadURL(service)
            val threadNotifier = service.threadNotifier
            // withContext suspends until the cleanup ends, so RefreshedEvent is never appended
            // before it.
            withContext(Dispatchers.IO, ThreadCleanupTask(threadNotifier, threadURL.toThreadID(), null) as suspend CoroutineScope.() -> Any?)
            val eventsState = service.eventsState
            eventsState.value = service.events.value + RefreshedEvent
        } catch (e2: IOException) {
            ThreadService.handleLoadError(service, e2)
        }
    }
}
