/*
 * Applies the session's response record under RequestType.LocalNG and publishes the outcome to the
 * session state. The localNg option chooses applyState or applyResponseState. Success sets
 * CompletedSignal, and any failure other than cancellation ends in FailedSignal, possibly after
 * error reporting.
 */
package app.thread.ui

import app.binding.flow.reportError
import app.options.ThreadOptions
import app.response.RequestType
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException

internal suspend fun localNgRetryJob(context: ThreadOptions, block: ThreadSession) {
    val oid = block.pelriNorRepository
    val tag = block.responseUrl
    try {
        if (context.localNg) {
            oid.applyState(tag.toRecord(), RequestType.LocalNG)
        } else {
            oid.applyResponseState(tag.toRecord(), RequestType.LocalNG)
        }
        block.state.value = CompletedSignal
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still cancels normally instead of being
        // recorded as a FailedSignal.
        if (e !is CancellationException) {
            if (e is NetWriteException) {
                Pattern.compile("<ul.*?>.*?</ul>", 32)
                throw NullPointerException()
            }
            // CloudFlareException and ThreadNotFoundException still produce a FailedSignal but
            // skip reportError.
            if ((e is CloudFlareException).not() && e !is ThreadNotFoundException) {
                reportError(e)
            }
            block.state.value = FailedSignal(e)
        } else {
            throw e
        }
    }
}
