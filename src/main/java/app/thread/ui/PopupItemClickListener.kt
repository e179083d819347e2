// Guess: the click listener of the response dialog's actions on one response: highlight 0 (the Writing mark), favorite
// 4 (stored marked copy plus Bookmark tag), copy 5 (the copy screen), NG 7 (the LocalNG mark); of the "more" popup, 1, 2
// and 3 (their views share ids with the name, ID and body views elsewhere) open the NG-rule dialog for the name, the ID
// and the body, and 8 (its view id sorts next to the name's) for the name with nameLegacy, the one argument that only
// this dialog's NG action takes from its caller and that the NG dialog offers for names only.
package app.thread.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.board.data.DeleteResponseAction
import app.boards.model.WriteState
import app.options.ThreadOptions
import app.response.RequestType
import app.thread.domain.BoardIdHelperCompanion
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import jp.quavomex.ui.thread.ResponseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PopupItemClickListener(
    @JvmField val fragment: ResponseDialogFragment,
    @JvmField val entity: WriteState,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val session = fragment.viewModel
        when (kind) {
            0 -> session.viewModelScope.launch { writingRetryJob(ThreadOptions(entity.isNg, !entity.isHighlighted), session) }
            4 -> session.viewModelScope.launch {
                if (entity.favorite) session.removeMark() else session.postWrite(entity)
            }
            5 -> fragment.findNavController().navigate(ResponseCopyArgs(session.responseUrl, session.fromMarkList))
            1, 2, 3, 8 -> fragment.findNavController().navigate(ResponseDialogNavAction(
                when (kind) { 2 -> RuleTarget.ID; 3 -> RuleTarget.Word; else -> RuleTarget.Name },
                BoardIdHelperCompanion.toBoardId(session.threadURL.getBoardURL()).toString(),
                when (kind) { 2 -> entity.id; 3 -> entity.response.response.message.text; else -> entity.response.response.name }, kind == 8))
            7 -> session.viewModelScope.launch { localNgRetryJob(ThreadOptions(!entity.isNg, entity.isHighlighted), session) }
            else -> throw UnsupportedOperationException("response dialog action $kind is not known")
        }
    }
}

/** The inverse of postWrite: deletes the stored copy, then drops the Bookmark tag and publishes its removal. */
internal suspend fun ThreadSession.removeMark() {
    try {
        val key = responseUrl.toRecord()
        withContext(Dispatchers.IO) { DeleteResponseAction(key.toKey(), key.number, null).resume(Unit) }
        pelriNorRepository.applyResponseState(key, RequestType.Bookmark)
        state.value = CompletedSignal
    } catch (e: Throwable) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        state.value = FailedSignal(e)
    }
}
