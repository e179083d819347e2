package app.boardlist

// Guess: one-shot events of the board list update dialog, each handled once and then cleared.
abstract class BoardListEvent

object RefreshEvent : BoardListEvent()

object ErrorEvent : BoardListEvent()

data class NavigationEvent(val requestUrl: String) : BoardListEvent()

data class MessageEvent(val message: String) : BoardListEvent()
