// Guess: the thread record readers of ThreadViewModel3, under the names its code calls them by.
package app.board.data

import app.key.ThreadKey
import app.storage.ThreadEntity
import app.thread2.ThreadID
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** Over a thread record query: 8 takes the rows as a list, 9 lets non-empty lists through, 10 takes the first row's title. */
class ThreadEntityFunctions(val kind: Int) : Function<Any, Any>, Predicate<Any> {
    override fun apply(value: Any): Any = when (kind) {
        8 -> (value as Iterable<*>).toList()
        else -> ((value as List<*>).first() as ThreadEntity).title.orEmpty()
    }

    override fun test(value: Any) = (value as List<*>).isNotEmpty()
}

/** The record of the keyed thread out of each emitted set of thread records, null while there is none. */
class ThreadSettingsFlow(source: Flow<Any?>, val key: ThreadKey, val kind: Int) : Flow<Any?> {
    private val flow = source.map { rows -> (rows as Iterable<*>).firstOrNull { (it as ThreadEntity).getThreadId() == key.value } }
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** Emits the stored title of the thread. */
class ThreadInfoProducer(val threadId: ThreadID, val continuation: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(ThreadRepository.getThreadTitle(threadId))
}
