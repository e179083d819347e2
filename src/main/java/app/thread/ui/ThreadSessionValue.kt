package app.thread.ui

import app.boards.model.WriteState

/**
 * Guess: the response dialog's loaded response, published to the session's state next to [CompletedSignal] and
 * [FailedSignal]; null when the response is no longer there.
 */
class ThreadSessionValue(val response: WriteState?)
