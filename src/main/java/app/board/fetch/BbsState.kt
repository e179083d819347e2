package app.board.fetch

// Guess: the state of the bbs dialog's fetch; Loading disables its button, Completed closes it, Failed enables the button again.
abstract class BbsState {
    object Loading : BbsState()
    object Completed : BbsState()
    object Failed : BbsState()
}
