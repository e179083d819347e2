/*
 * Applies the session's response record under RequestType.Writing and reports the outcome through
 * the session state. The writing option picks applyState or applyResponseState. Completion sets
 * CompletedSignal, and any non-cancellation throwable ends as FailedSignal, sometimes after
 * reporting.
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

internal suspend fun writingRetryJob(context: ThreadOptions, task: ThreadSession) {
    val ctx = task.pelriNorRepository
    val comp = task.responseUrl
    try {
        if (context.writing) {
            ctx.applyState(comp.toRecord(), RequestType.Writing)
        } else {
            ctx.applyResponseState(comp.toRecord(), RequestType.Writing)
        }
        task.state.value = CompletedSignal
    } catch (e: Throwable) {
        // Rethrowing cancellation lets the coroutine cancel normally rather than marking the
        // session as failed.
        if (e !is CancellationException) {
            if (e is NetWriteException) {
                Pattern.compile("<ul.*?>.*?</ul>", 32)
                throw NullPointerException()
            }
            // Cloudflare and missing-thread errors are not sent to reportError, yet the state
            // still becomes FailedSignal.
            if ((e is CloudFlareException).not() && e !is ThreadNotFoundException) {
                reportError(e)
            }
            task.state.value = FailedSignal(e)
        } else {
            throw e
        }
    }
}
