/*
 * Loads one thread and posts it to the service's channel as ThreadLoaded, and NordaDorJob wraps
 * this as a suspend function over a scope. Any failure goes to handleError, whose callback builds
 * a LambdaDispatcher from 6 and the service.
 */
package app.thread.ui

import app.binding.flow.handleError
import app.dispatch.LambdaDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun nordaDorJob(service: ThreadService) {
    try {
        val oid = service.channel
        val url = service.resolveThreadUrl()
        val item = service.threadRepository.fetchThread(service.resolveThreadUrl().toThreadID())
        // The channel is written only after both the URL and the thread are obtained, so a failed
        // fetch leaves it unchanged.
        oid.value = ThreadLoaded(url, item)
    } catch (e: Throwable) {
        handleError(e) { LambdaDispatcher(6, service).invoke(it) }
    }
}

/** The thread dialog's read of its thread (ThreadDialogFragment launches it in the view model's scope). */
class NordaDorJob(val service: ThreadService, val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = nordaDorJob(service)
}
