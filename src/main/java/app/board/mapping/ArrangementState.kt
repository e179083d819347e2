package app.board.mapping

import app.board.data.AppPreferences
import app.board.sync.ThreadNotifier
import app.thread2.HistoryThreadPredicate
import app.thread2.ThreadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of HistoryArrangementDialogFragment: the deletion of history threads that
 * BoardEventsLoader runs, its progress and the delete target kept in the preferences.
 */
class ArrangementState(
    @JvmField val notifier: ThreadNotifier,
    @JvmField val appPreferences: AppPreferences,
    @Suppress("UNUSED_PARAMETER") savedStateHandle: r0.Z_2,
) : r0.ViewModel() {
    /** The same preferences, read by the dialog for the stored "history_delete_target". */
    @JvmField val settings: AppPreferences = appPreferences

    @JvmField val stateFlow: MutableStateFlow<ProgressState> = MutableStateFlow(ProgressState(false, emptyList()))

    @JvmField val resultFlow: StateFlow<ProgressState> = stateFlow

    /** The running deletion; ClickAction cancels it before it starts the next one. */
    @JvmField var job: m6.h0_2? = null

    /**
     * The predicate of the "dat dropped only" target: threads whose dat has dropped, minus the
     * marked ones, the ones with unread responses and the ones written in, as the three boxes ask.
     */
    fun createPredicate(keepMarked: Boolean, keepUnread: Boolean, keepWritten: Boolean): HistoryThreadPredicate =
        HistoryThreadPredicate { thread ->
            thread.state == ThreadState.DatDrop &&
                !(keepMarked && thread.mark.value != 0) &&
                !(keepUnread && thread.unreadCount > 0) &&
                !(keepWritten && thread.lastWritingTime != null)
        }
}
