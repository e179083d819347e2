package app.thread.ui

import app.binding.flow.handleError
import app.dispatch.LambdaDispatcher

internal suspend fun nordaDorJob(service: ThreadService) {
    try {
        val oid = service.channel
        val url = service.resolveThreadUrl()
        // The URL is resolved a second time here to derive the thread ID.
        val item = service.loader.fetchThread(service.resolveThreadUrl().toThreadID())
        oid.value = ThreadLoaded(url, item)
    } catch (e: Throwable) {
        // Every throwable, cancellation included, goes to handleError instead of propagating.
        e.handleError(LambdaDispatcher(6, service))
    }
}
