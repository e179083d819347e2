package app.history

import app.bus.event.HistoryChangedEvent
import app.thread2.ThreadID
import io.reactivex.functions.Predicate

/** Lets through the history changes of one thread. */
class HistoryFilter(val threadId: ThreadID) : Predicate<HistoryChangedEvent> {
    override fun test(event: HistoryChangedEvent) = event.threadId == threadId
}
