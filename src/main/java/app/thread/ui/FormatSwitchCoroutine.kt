/*
 * Switches a written response between ASCII-art and plain-text display by storing the chosen
 * request type for the record built from the response URL. The outcome is then published to the
 * session's shared state as either a completed signal or a failed signal.
 */
package app.thread.ui

import app.response.RequestType
import app.binding.flow.reportError
import app.boards.model.WriteState
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException

internal suspend fun ThreadSession.switchFormat(writeState: WriteState) {
    try {
        // An AA response switches to plain text, any other to AA.
        if (writeState.response.isAsciiArt()) {
            pelriNorRepository.applyState(responseUrl.toRecord(), RequestType.Text)
        } else {
            pelriNorRepository.applyState(responseUrl.toRecord(), RequestType.AA)
        }
        // The completed signal is set only after applyState returns, so observers never see
        // completion for a switch that threw.
        state.value = CompletedSignal
    } catch (e: Throwable) {
        // Cancellation is rethrown so that the coroutine stops normally instead of being recorded
        // as a FailedSignal.
        if (e is CancellationException) throw e
        if (e is NetWriteException) {
            Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
            throw NullPointerException()
        }
        // CloudFlare and missing-thread errors skip error reporting but still reach FailedSignal
        // below.
        if (e !is CloudFlareException && e !is ThreadNotFoundException) {
            reportError(e)
        }
        state.value = FailedSignal(e)
    }
}
