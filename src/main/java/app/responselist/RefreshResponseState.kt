/*
 * Re-applies the local NG state to one response through the view model's thread source and keeps
 * most failures from reaching the caller.
 */
package app.responselist

import app.logging.reportError
import app.response.RequestType
import app.response.ResponseID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException

suspend fun refreshResponseState(
  owner: ThreadViewModel,
  uuid: ResponseID
) {
    @Suppress("TooGenericExceptionCaught")
    try {
        owner.threadSource.applyResponseState(uuid, RequestType.LocalNG)
    } catch (e: Throwable) {
        // Cancellation is rethrown so coroutine cancellation still propagates; CloudFlare and
        // thread-not-found failures are dropped silently, and any other error is reported.
        @Suppress("TooGenericExceptionCaught", "RethrowCaughtException")
        when (e) {
            is CancellationException -> throw e
            is NetWriteException -> {
                Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
                    .matcher(e.message!!)
            }
            is CloudFlareException -> {
                // ignore
            }
            is ThreadNotFoundException -> {
                // ignore
            }
            else -> e.reportError()
        }
    }
}
