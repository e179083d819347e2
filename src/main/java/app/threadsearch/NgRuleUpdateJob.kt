package app.threadsearch

import app.board.data.ThreadStore
import app.flow.MappedFlow
import app.flow.TransformedFlow
import app.source.SourceBlock
import app.threadlist.FilteredThreadFlow
import app.threadlist.ThreadListFilter
import app.threadlist.ThreadListMergeBlock
import app.threadlist.ThreadListViewModel
import app.util.Flows
import app.util.KeywordRegex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal class NgRuleUpdateJob(
    private val owner: Any,
    private val source: Any,
    private val extra: Any,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val regex = source as KeywordRegex
                val repository = (owner as ThreadSearchViewModel).threadRepository
                // Only READING passes search results through unchanged; other modes combine them
                // with the thread list in extra.
                val threads: Flow<Any?> = if (value as SearchMode == SearchMode.READING) {
                    // pattern must be non-null or !! throws; the caller only builds this job for a
                    // non-blank keyword.
                    repository.search(regex.pattern!!)
                } else {
                    TransformedFlow(repository.search(regex.pattern!!), extra as List<*>, 1)
                }
                collector.emitAll(threads)
            }
            else -> {
                val viewModel = extra as ThreadListViewModel
                val store = owner as ThreadStore
                // Dispatch is by ordinal, so reordering or adding ThreadListFilter constants
                // changes the branch taken or throws.
                val threads: Flow<Any?> = when ((value as ThreadListFilter).ordinal) {
                    0 -> TransformedFlow(store.threads(), viewModel, 7)
                    1 -> FilteredThreadFlow(store.threads(), 0)
                    2 -> FilteredThreadFlow(store.threads(), 1)
                    // Ordinals 3 and 4 merge stored threads with a second source that is queried
                    // and mapped on Dispatchers.Default.
                    3 -> DerivedFlow(
                        store.threads(),
                        MappedFlow(Flows.fromBlock(SourceBlock(25)), 6).flowOn(Dispatchers.Default),
                        ThreadListMergeBlock(viewModel, 0),
                    )
                    4 -> DerivedFlow(
                        store.threads(),
                        MappedFlow(Flows.fromBlock(SourceBlock(24)), 5).flowOn(Dispatchers.Default),
                        ThreadListMergeBlock(viewModel, 1),
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emitAll(threads)
            }
        }
    }
}
