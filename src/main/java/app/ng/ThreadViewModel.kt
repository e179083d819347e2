/*
 * Holds the dialog's state in a MutableStateFlow exposed read-only through uiState, seeded from
 * the navigation arguments id, scope and value. Construction sets hasThreadId at once, while the
 * state fills asynchronously: a launched coroutine first stores id and name, then threadSaveJob
 * resolves the scope and its title. The load job and reportError later append events to the same
 * state for the dialog to consume.
 */
package app.ng

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import jp.quavomex.shitaraba.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.thread.domain.ItemRef
import app.thread.domain.BoardIdHelperCompanion
import app.thread.domain.BoardLinkActions
import app.thread.domain.Scope
import app.board.data.BoardRepository
import app.board.data.DispatcherHolder
import java.io.IOException

class ThreadViewModel(
    context: Context,
    val threadUseCase: DispatcherHolder,
    val boardRepository: BoardRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val defaultTitle: String = context.getString(R.string.thread_scope_default_title)

    val stateFlow = MutableStateFlow(ThreadUiState())

    @JvmField
    val uiState: StateFlow<ThreadUiState> = stateFlow.asStateFlow()

    @JvmField
    val hasThreadId: Boolean

    init {
        // A missing id means a new entry (0); a present but null id is rejected.
        val id: Long = if (savedStateHandle.contains("id")) {
            savedStateHandle.get<Long>("id")
                ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        } else {
            0L
        }
        val boardId = if (savedStateHandle.contains("scope")) {
            savedStateHandle.get<String>("scope")
        } else {
            null
        }
        val threadName: String = if (savedStateHandle.contains("value")) {
            savedStateHandle.get<String>("value")
                ?: throw IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value")
        } else {
            ""
        }

        val args = DestinationTarget(id, boardId, threadName)
        val scope = BoardIdHelperCompanion.parse(boardId)
        // Any non-zero id, e.g. 42, selects the update path of threadLoadJob.
        hasThreadId = id != 0L

        viewModelScope.launch {
            stateFlow.update {
                // Id and name are stored before threadSaveJob so scope and title are set last; an
                // id of 0 becomes a null ItemRef.
                it.copy(id = if (args.id != 0L) ItemRef(args.id) else null, name = threadName)
            }
            threadSaveJob(scope)
        }
    }

    fun reportError(e: IOException) {
        // Appends rather than replaces, so events already queued are kept.
        stateFlow.update { it.copy(events = it.events + ThreadErrorEvent(e.message)) }
    }

    companion object {
        /**
         * ALL uses the default title, BBS needs a non-null bbs, BOARD falls back to the board id's
         * key when the repository has no board, and any other range uses the scope's string.
         */
        suspend fun resolveTitle(viewModel: ThreadViewModel, scope: Scope): String = when (scope.getRange()) {
            BoardLinkActions.ALL -> {
                viewModel.defaultTitle
            }

            BoardLinkActions.BBS -> {
                val bbs = scope.getBbs()
                bbs!!.name
            }

            BoardLinkActions.BOARD -> {
                val boardId = scope.getBoardId()
                viewModel.boardRepository.fetchBoard(boardId)?.name ?: boardId.getKey()
            }

            else -> scope.toString()
        }

    }
}
