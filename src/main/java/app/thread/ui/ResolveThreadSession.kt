package app.thread.ui

import app.binding.flow.reportError
import app.boards.model.WriteState
import app.response.RequestType
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import repository.ThreadRepository

suspend fun ThreadSession.resolveResponse() {
    try {
        // The dialog's only argument is the response URL: the response comes from the thread's tree (stored tags
        // included); a bookmarked one is tagged RequestType.Bookmark before being wrapped.
        val response = pelriNorRepository.fetchTree(threadURL)[responseUrl.responseNumber]?.run {
            WriteState.of(when {
                ThreadRepository.findMarked(responseUrl.toRecord()) != null -> withTag(RequestType.Bookmark)
                else -> this
            })
        }
        state.value = ThreadSessionValue(response)
    } catch (t: CancellationException) {
        throw t
    } catch (t: NetWriteException) {
        Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
        // this path always ends in a NullPointerException
        throw NullPointerException()
    } catch (npe: Throwable) {
        // CloudFlare and not-found errors skip firebase but still publish FailedSignal.
        if (npe !is CloudFlareException && npe !is ThreadNotFoundException) reportError(npe)
        state.value = FailedSignal(npe)
    }
}
