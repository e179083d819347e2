package app.thread.ui

import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import app.board.data.ThreadFileStore
import app.boards.model.WriteState
import app.common.KeyboardUtils
import app.flow.coroutines.ReadOnlyStateFlow
import jp.quavomex.shitaraba.domain.model.response.ResponseURL
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.flow.MutableStateFlow
import pelrinor.PelriNorRepository
import store.ThreadStore
import app.response.PelriNor

/**
 * Guess: the response dialog's view model, built by the DI graph from the dialog's own arguments (its "responseUrl").
 * Only what is read so far is here: the dialog collects [uiEvents] (a [ThreadSessionValue],
 * [CompletedSignal] or [FailedSignal]) and clears [state] once it has handled one. The dependencies keep the names
 * of their types; which of them resolveResponse, postWrite and switchFormat use is not written yet.
 */
class ThreadSession(
    val pelriNorRepository: PelriNorRepository,
    val threadStore: ThreadStore<PelriNor>,
    val threadRepository: repository.ThreadRepository,
    val boardThreadRepository: app.board.data.ThreadRepository,
    val keyboardUtils: KeyboardUtils,
    val threadFileStore: ThreadFileStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val responseUrl: ResponseURL = checkNotNull(savedStateHandle["responseUrl"]) { "Required argument \"responseUrl\" is missing" }

    /** True when the dialog was opened from the mark list: the response is then read from its stored copy. */
    val fromMarkList: Boolean = savedStateHandle["fromMarkList"] ?: false

    val threadURL: ThreadURL
        get() = responseUrl.toThreadURL()

    /** The response resolveResponse loaded last, for the buttons that act on it (quote). */
    @JvmField var loaded: WriteState? = null

    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField val uiEvents = ReadOnlyStateFlow(state)
}
