/*
 * Resolves one response for a session, either from the marked list or from the fetched thread
 * tree, and stores it in loaded and state; failures become a FailedSignal.
 */
package app.thread.ui

import app.binding.flow.reportError
import app.boards.model.WriteState
import app.response.RequestType
import app.response.ResponseTags
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import repository.ThreadRepository

suspend fun ThreadSession.resolveResponse() {
    try {
        val response = when {
            // Yields null when no marked record exists; missing tags fall back to ResponseTags.EMPTY.
            fromMarkList -> ThreadRepository.findMarked(responseUrl.toRecord())
                ?.let {
                    val record = responseUrl.toRecord()
                    WriteState.of(it, threadFileStore.readThreadMap(record.toKey())[record.number] ?: ResponseTags.EMPTY)
                }
            else -> pelriNorRepository.fetchTree(threadURL)[responseUrl.responseNumber]?.run {
                WriteState.of(when {
                    ThreadRepository.findMarked(responseUrl.toRecord()) != null -> withTag(RequestType.Bookmark)
                    else -> this
                })
            }
        }
        // Both fields take the response even when it is null.
        loaded = response
        state.value = ThreadSessionValue(response)
    } catch (t: CancellationException) {
        // Rethrown so that cancellation stops the coroutine instead of showing up as a failure.
        throw t
    } catch (t: NetWriteException) {
        Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
        // this path always ends in a NullPointerException
        throw NullPointerException()
    } catch (npe: Throwable) {
        // The NullPointerException above skips this handler; here Cloudflare and not-found errors
        // are not reported but still set FailedSignal.
        if (npe !is CloudFlareException && npe !is ThreadNotFoundException) reportError(npe)
        state.value = FailedSignal(npe)
    }
}
