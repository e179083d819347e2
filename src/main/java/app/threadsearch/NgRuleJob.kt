package app.threadsearch

import androidx.lifecycle.ViewModel
import app.board.BoardStartBlock
import app.board.data.BoardByIdLoader
import app.board.data.PatternFilterFlow
import app.flow.ForwardingCollector
import app.flow.MappedFlow
import app.flow.ValueFlow
import app.function.QueryBlock
import app.ngrule.NgRuleViewModel
import app.util.Flows
import app.util.KeywordRegex
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

internal class NgRuleJob private constructor(
    private val kind: Int,
    private val owner: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(owner: ViewModel, kind: Int) : this(kind, owner)

    constructor(transform: suspend (Any?) -> Any?) : this(2, transform)

    /**
     * kind picks the branch, and each branch casts owner and value to the types it needs, so a
     * mismatched pair fails with ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val vm = owner as ThreadSearchViewModel
                val keyword = vm.searchKeyword
                val threads = value as List<*>
                val results: Flow<Any?> = if (keyword.value.isBlank()) {
                    // An empty keyword yields an empty, changed result
                    ValueFlow(7, SearchResult(emptyList(), null, true))
                } else {
                    val regex = KeywordRegex.parse(keyword.value)
                    // transformLatest cancels the running search whenever the mode changes, so
                    // only the latest mode's results reach DerivedFlow.
                    val matches = vm.searchMode.transformLatest(NgRuleUpdateJob(vm, regex, threads, 0))
                    DerivedFlow(matches, regex, vm)
                }
                collector.emitAll(results)
            }
            1 -> {
                val boardUrl = value as BoardURL
                val boardId = boardUrl.toBoardID()
                val board = MappedFlow(callbackFlow<io.realm.RealmResults<app.storage.BoardEntity>> { BoardByIdLoader(boardId).run(this) }.conflate(), 14)
                // onStart runs the start block before any loaded board value is emitted.
                collector.emitAll(board.onStart(BoardStartBlock(boardUrl)))
            }
            2 -> {
                // Emits exactly one transformed value for each upstream value.
                collector.emit((owner as suspend (Any?) -> Any?).invoke(value))
            }
            3 -> {
                val keyword = value as String?
                val regex = if (keyword != null && !keyword.isBlank()) {
                    KeywordRegex.parse(keyword)
                } else {
                    null
                }
                val pattern = regex?.pattern
                val source = Flows.fromBlock(QueryBlock(12, regex))
                // The query and filter run on Dispatchers.Default, while the collector keeps the
                // caller's context.
                collector.emitAll(PatternFilterFlow(source, pattern, 1).flowOn(Dispatchers.Default))
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so owner must be an NgRuleViewModel.
                val vm = owner as NgRuleViewModel
                val target = value as RuleTarget
                val rules = MappedFlow(Flows.fromBlock(QueryBlock(14, target)), 8).flowOn(Dispatchers.Default)
                // Each rule list is passed on through a collector bound to the view model
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(collector: FlowCollector<Any?>) {
                        rules.collect(ForwardingCollector(collector, 19, vm))
                    }
                })
            }
        }
    }
}
