package app.board.ui

import androidx.lifecycle.SavedStateHandle
import app.board.data.BoardRepository
import app.flow.coroutines.V_2
import app.navigation.NavigationHistory
import java.util.UUID
import jp.quavomex.shitaraba.domain.model.board.BoardURL

/**
 * View model of the board dialog: the board's URL and the navigation entry the dialog was opened
 * from (its arguments), the stored board (null until read) and the dialog's next unhandled event.
 */
internal class BoardViewModel(
    @JvmField val boardRepository: BoardRepository,
    @JvmField val navigationHistory: NavigationHistory,
    savedStateHandle: SavedStateHandle,
) : r0.h0_2() {
    private val args = BoardDialogFragmentArgsFactory.fromSavedStateHandle(savedStateHandle)

    @JvmField val boardUrl: BoardURL = args.boardURL
    @JvmField val origin: UUID = args.uuid

    @JvmField val stateFlow: p6.k0_2 = p6.a0_2.c(null)
    @JvmField val uiState = V_2(stateFlow)

    @JvmField val eventState: p6.k0_2 = p6.a0_2.c(null)
    @JvmField val events = V_2(eventState)
}
