package app.thread.ui

import app.binding.flow.firebase
import app.boards.model.WriteState
import app.response.RequestType
import app.response.ThreadHeader
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

suspend fun ThreadSession.resolveResponse() {
    try {
        val locator = serviceLocator
        val state = when {
            // Yields null when no notifiable record exists; a missing header falls back to
            // ThreadHeader.DEFAULT.
            locator.useLocal -> threadRepository.findNotifiable(locator.responseUrl.toRecord())
                ?.let {
                    val record = locator.responseUrl.toRecord()
                    WriteState.of(it, threadFileStore.headersOf(record.boardKey())[record.threadKey] ?: ThreadHeader.DEFAULT)
                }
            else -> responseFetcher.fetchResponse(locator.responseUrl)?.run {
                WriteState.of(when {
                    // Bookmarked threads are tagged RequestType.Bookmark before being wrapped.
                    threadRepository.markedFlag(serviceLocator.responseUrl) -> withTag(RequestType.Bookmark)
                    else -> this
                })
            }
        }
        sessionState.value = ThreadSessionValue(state)
    } catch (t: CancellationException) {
        throw t
    } catch (t: NetWriteException) {
        Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
        // this path always ends in a NullPointerException
        throw NullPointerException()
    } catch (npe: Throwable) {
        // CloudFlare and not-found errors skip firebase but still publish FailedSignal.
        if (npe !is CloudFlareException && npe !is ThreadNotFoundException) firebase(npe)
        sessionState.value = FailedSignal(npe)
    }
}
