package app.threadsearch

import app.binding.flow.RegexCompanion as KeywordRegex
import app.board.data.ThreadRepository as ThreadStore
import app.board.mapping.FlowCollectorWrapper as TransformedFlow
import app.thread3.FilteredFlow as FilteredThreadFlow
import app.thread3.HistoryOrder as ThreadListFilter
import app.thread3.HomeViewModel as ThreadListViewModel
import app.threadsearch.ThreadFilterMode as SearchMode
import app.binding.flow.FlowBuilders
import app.boards.model.ResponseRecord
import app.sort.IdComparator
import app.storage.BoardEntity
import app.storage.ThreadEntity
import jp.quavomex.shitaraba.domain.model.board.BoardID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class NgRuleUpdateJob(
    private val owner: Any,
    private val source: Any,
    private val extra: Any,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /** The form the Java callers build it by (the continuation argument is the build's, unused). */
    constructor(continuation: Continuation<*>?, owner: Any, source: Any, extra: Any, kind: Int) : this(owner, source, extra, kind)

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
                owner as ThreadStore
                // The stored history threads, again after each change.
                val stored = ThreadStore.createThreadFlow()
                // Dispatch is by ordinal, so reordering or adding ThreadListFilter constants
                // changes the branch taken or throws.
                val threads: Flow<Any?> = when ((value as ThreadListFilter).ordinal) {
                    0 -> TransformedFlow(stored, viewModel, 7)
                    1 -> FilteredThreadFlow(stored, 0)
                    2 -> FilteredThreadFlow(stored, 1)
                    // Ordinals 3 and 4 merge stored threads with a second source that is queried
                    // and mapped on Dispatchers.Default.
                    3, 4 -> combine(stored, boardRows(value.ordinal == 4)) { threads: Any?, boards: List<ResponseRecord> -> grouped(threads as List<ThreadEntity>, boards) }
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emitAll(threads)
            }
        }
    }

    // Guess (BOARD, BOARD_NAME): each stored board is a header row (ResponseRecord from its entity's id, url, order
    // and mark), in stored order or by name; a board's threads follow it last seen first, and threads of boards not
    // stored follow under a header without url; boards without history threads are left out.
    private fun boardRows(byName: Boolean) = FlowBuilders.create { it.where(BoardEntity::class.java) }.map { rows ->
        val boards = (rows as List<*>).map { it as BoardEntity }
        (if (byName) boards.sortedBy { it.title.orEmpty() } else boards.sortedBy { it.count })
            .map { ResponseRecord(BoardID.parseBoardId(it.id), it.url, it.count, it.sortOrder) }
    }.flowOn(Dispatchers.Default)

    private fun grouped(threads: List<ThreadEntity>, boards: List<ResponseRecord>): List<Any?> {
        val byBoard = threads.sortedWith(IdComparator(17)).groupBy { it.getStatusHolder().boardID }
        val headers = boards + (byBoard.keys - boards.map { it.boardId }.toSet()).map { ResponseRecord(it, null, 0, 0) }
        return headers.flatMap { header -> byBoard[header.boardId]?.let { listOf(header) + it }.orEmpty() }
    }
}
