package app.thread3

import app.binding.flow.createFlow
import app.board.data.ThreadRepository
import app.storage.ThreadEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The transformLatest blocks of the thread tabs, in the form their Java callers build them; kind picks the block.
// Guess: the post history tab (kind 2, RealmViewModel of ThreadFragment2, the Write tab) reads the threads written
// in (UpdateReadTimeCoroutine keeps the last writing time in lastUpdateDate), last written first.
// Guess: the Bookmark tab (kind 0) reads the marked threads (a mark is kept in newPostCount), highest mark first.
// Guess: the unread list (kind 1) reads every stored history thread, again after each change; ThreadListSuspend
// keeps the ones with unread responses.
class StageLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private var a: ThreadRepository,
    private var b: Any,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    constructor(completion: Continuation<*>?, b: ThreadListViewModel, a: ThreadRepository) : this(completion, a, b, 1)

    override suspend fun invoke(

         collector: FlowCollector<Any?>,
         order: Any?

        ) {
        if (kind == 0) {
            val b = b as app.thread3.ThreadRepository
            @Suppress("UNCHECKED_CAST")
            return collector.emitAll(createFlow { it.where(ThreadEntity::class.java).n("newPostCount").s(2, "newPostCount") }
                .filterNotNull().map { b.toThreadState(it as List<Any?>) })
        }
        if (kind == 2) {
            return collector.emitAll(createFlow { it.where(ThreadEntity::class.java).q("lastUpdateDate").s(2, "lastUpdateDate") }
                .filterNotNull().map { ArrayList(it as List<*>) })
        }
        val b = b as ThreadListViewModel
        // Emits a page only after both flows have emitted once, then again whenever either emits.
        // A null order is passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(combine(b.threadFlow, createThreadFlow(),
            ThreadListSuspend(order as HomeOrder?, b, null) as suspend (Any?, Any?) -> Any?))
    }

    private fun createThreadFlow(): Flow<Any?> = createFlow { it.where(ThreadEntity::class.java) }
}
