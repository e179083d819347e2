package app.thread.ui

import app.binding.flow.reportError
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
        val id = uiState.thread.source().id()
        val titleResult = repository.getThreadTitle(id)
        val response = MarkedResponse(
            uiState.thread.key(),
            writeState.name,
            writeState.mail,
            writeState.text,
            writeState.isSage,
            writeState.hasTitleField,
            writeState.hasMail,
            writeState.hasSageButton,
            writeState.isTextMode,
            writeState.isTextFormat,
            writeState.isAsciiChecked,
            titleResult,
        )
        // Runs before the bookmark update, so a throwing write leaves the mark and event
        // untouched.
        writer.write(response)

        // Move the bookmark of this thread to the current position after writing
        markStore.find(id)?.let { mark ->
            markStore.map[id] = mark.addTag(uiState.thread.position, RequestType.Bookmark)
        }

        // Posted even when no mark was found for this thread.
        eventBus.post(ResponseTagAdded(uiState.thread.key(), RequestType.Bookmark))

        events.value = CompletedSignal
    } catch (e: Throwable) {
        // Rethrown so coroutine cancellation is not turned into a FailedSignal; kotlinx's
        // CancellationException aliases this type.
        if (e is CancellationException) throw e
        if (e is NetWriteException) {
            Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
            throw NullPointerException()
        }
        // These two types skip error reporting but still emit FailedSignal below.
        if (e !is CloudFlareException && e !is ThreadNotFoundException) {
            reportError(e)
        }
        events.value = FailedSignal(e)
    }
}
