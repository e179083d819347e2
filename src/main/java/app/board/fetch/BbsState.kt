// Guess: the states of the BBS dialog's fetch that DispatchingUiCallback kind 16 shows.
package app.board.fetch

sealed class BbsState {
    object Loading : BbsState()
    object Completed : BbsState()
    object Failed : BbsState()
}
