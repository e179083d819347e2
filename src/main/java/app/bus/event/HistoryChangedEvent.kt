package app.bus.event

import app.thread2.ThreadID

/** Posted on RxBus when the history record of a thread changes. */
data class HistoryChangedEvent(val threadId: ThreadID)
