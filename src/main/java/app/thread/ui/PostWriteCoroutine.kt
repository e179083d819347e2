/*
 * Finishes a post by rebuilding the written response as a MarkedResponse that carries the thread's
 * title, and handing it to ClearThreadsAction on the IO dispatcher. It then moves the thread's
 * bookmark tag in the store cache to the new post's number and publishes a ResponseTagAdded event.
 * It ends with the same completed or failed state handling as the format switch.
 */
package app.thread.ui

import app.binding.flow.reportError
import app.board.data.ClearThreadsAction
import app.common.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.response.MarkedResponse
import app.response.RequestType
import app.response.event.ResponseTagAdded
import app.boards.model.WriteState
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException

internal suspend fun ThreadSession.postWrite(writeState: WriteState) {
    try {
        // The record supplies both the store id and the post number that the bookmark moves to.
        val key = responseUrl.toRecord()
        val id = key.toKey()
        // The looked-up title becomes the final constructor argument, next to the response's own
        // threadTitle.
        val titleResult = app.board.data.ThreadRepository.getThreadTitle(id)
        val r = writeState.response.response
        val response = MarkedResponse(
            key,
            r.name,
            r.boardName,
            r.threadKey,
            r.mailOrigin,
            r.datetime,
            r.email,
            r.id,
            r.message,
            r.host,
            r.threadTitle,
            titleResult,
        )
        // The bookmark update and event publishing run only after this call returns.
        withContext(Dispatchers.IO) { ClearThreadsAction(response, null).resume(Unit) }

        // Move the bookmark of this thread to the current position after writing
        threadStore.get(id)?.let { mark ->
            threadStore.cache.put(id, mark.addTag(key.number, RequestType.Bookmark))
        }

        KeyboardUtils.publish(ResponseTagAdded(key, RequestType.Bookmark))

        state.value = CompletedSignal
    } catch (e: Throwable) {
        // Cancellation propagates rather than becoming a FailedSignal.
        if (e is CancellationException) throw e
        if (e is NetWriteException) {
            Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
            throw NullPointerException()
        }
        if (e !is CloudFlareException && e !is ThreadNotFoundException) {
            reportError(e)
        }
        state.value = FailedSignal(e)
    }
}
