package app.board.data

import app.binding.flow.createFlow
import app.storage.ThreadEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// Guess from the name and the stored threads: kind 2 emits the total unread count of the stored threads, again after each change.
class TotalUnreadCountSuspend(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (kind != 2) throw UnsupportedOperationException("TotalUnreadCountSuspend kind $kind")
        createFlow { it.where(ThreadEntity::class.java) }
            .map { results -> (results as List<*>).sumOf { (it as ThreadEntity).toThread().unreadCount } }
            .collect(collector)
    }
}
