package app.board.mapping

import app.thread2.HistoryThread
import app.thread2.HistoryThreadPredicate

/**
 * Guess: the predicate of the "all threads" delete target, the counterpart of
 * ArrangementState.createPredicate without its dat-dropped condition: every history thread, minus
 * the marked ones, the ones with unread responses and the ones written in, as the three boxes ask.
 */
class SortedBoardEventsFlow(
    @Suppress("UNUSED_PARAMETER") arrangement: ArrangementState,
    private val keepMarked: Boolean,
    private val keepUnread: Boolean,
    private val keepWritten: Boolean,
) : HistoryThreadPredicate {
    override fun matches(historyThread: HistoryThread): Boolean =
        !(keepMarked && historyThread.mark.value != 0) &&
            !(keepUnread && historyThread.unreadCount > 0) &&
            !(keepWritten && historyThread.lastWritingTime != null)
}
