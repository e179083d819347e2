package app.board.ui

import androidx.lifecycle.SavedStateHandle
import app.board.data.BoardRepository
import app.flow.coroutines.V_2
import app.navigation.NavigationHistory
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

// Guess: the local rule dialog's view model: the board (argument "boardURL"), its local rule page as the text that
// the dialog shows (TitleState, loading until BoardLoadCoroutine ends), a load error as a one-shot event, and the
// navigation that the page's board and thread links go through (from the entry that was current when it opened).
class ThreadLoaderViewModel(
    @JvmField val api: BoardRepository,
    @JvmField val navigationManager: NavigationHistory,
    savedStateHandle: SavedStateHandle,
) : r0.h0_2() {
    @JvmField val boardUrl: BoardURL = checkNotNull(savedStateHandle["boardURL"]) { "Required argument \"boardURL\" is missing" }
    @JvmField val navigationId: UUID = navigationManager.currentEntryId

    @JvmField val stateFlow = MutableStateFlow(TitleState(null, true))
    @Suppress("UNCHECKED_CAST")
    @JvmField val titleState = p6.k0_2(stateFlow as MutableStateFlow<Any?>)
    @JvmField val uiState = V_2(titleState)

    @JvmField val errorState = MutableStateFlow<Any?>(null)
    @JvmField val events = V_2(p6.k0_2(errorState))
}

class TitleState(@JvmField val text: String?, @JvmField val isLoading: Boolean) {
    /** The text, under the name the dialog checks it by. */
    @JvmField val title: String? = text
}

class LoadError(@JvmField val message: String?)
