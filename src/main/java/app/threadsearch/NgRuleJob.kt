package app.threadsearch

import androidx.lifecycle.ViewModel
import app.binding.flow.FlowBuilders as Flows
import app.binding.flow.RegexCompanion as KeywordRegex
import app.binding.flow.SearchRegex
import app.board.data.RegexFlow as PatternFilterFlow
import app.board.mapping.SuspendBranchLambda as ForwardingCollector
import app.dispatch.LambdaDispatcher as QueryBlock
import app.ng.NgListViewModel as NgRuleViewModel
import app.storage.NgRuleEntity
import app.threadsearch.ThreadSearchUiState as SearchResult
import kotlin.coroutines.Continuation
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

internal class NgRuleJob private constructor(
    private val kind: Int,
    private val owner: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(owner: ViewModel, kind: Int) : this(kind, owner)

    constructor(transform: suspend (Any?) -> Any?) : this(2, transform)

    /** The forms the Java callers build it by (the continuation argument is the build's, unused). */
    constructor(continuation: Continuation<*>?, owner: Any, kind: Int) : this(kind, owner)

    constructor(transform: suspend (Any?) -> Any?, continuation: Continuation<*>?) : this(2, transform)

    /**
     * kind picks the branch, and each branch casts owner and value to the types it needs, so a
     * mismatched pair fails with ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val vm = owner as ThreadSearchViewModel
                val keyword = vm.searchKeywordState
                val threads = vm.keywordsState.value as List<*>
                val results: Flow<Any?> = if ((keyword.value as String).isBlank()) {
                    // An empty keyword yields an empty, changed result
                    flowOf(SearchResult(emptyList<Any?>(), null, true))
                } else {
                    val regex = SearchRegex.parse(keyword.value as String)
                    // transformLatest cancels the running search whenever the mode changes, so
                    // only the latest mode's results reach DerivedFlow.
                    val matches = vm.filterModeState.transformLatest(NgRuleUpdateJob(vm, regex, threads, 0))
                    CombinedThreadFlow(q6.n_2(matches), regex, vm)
                }
                collector.emitAll(results)
            }
            1 -> {
                val boardUrl = value as BoardURL
                val boardId = boardUrl.toBoardID()
                // Nothing in the tree builds kind 1: the mapping of the loaded boards (BoardByIdLoader) and the
                // start block it emitted first are not known.
                throw UnsupportedOperationException("NgRuleJob kind 1 for $boardId")
            }
            2 -> {
                // Emits exactly one transformed value for each upstream value.
                collector.emit((owner as suspend (Any?) -> Any?).invoke(value))
            }
            3 -> {
                val keyword = value as String?
                val regex = if (keyword != null && !keyword.isBlank()) {
                    SearchRegex.parse(keyword)
                } else {
                    null
                }
                val pattern = regex?.pattern
                val source = Flows.create(QueryBlock(12, regex) as (io.realm.Realm) -> Any?)
                // The query and filter run on Dispatchers.Default, while the collector keeps the
                // caller's context.
                // Guess: RegexFlow's board rows (mode 0, as BoardRepository.searchThreads builds them); mode 1 is not known.
                collector.emitAll(PatternFilterFlow(source, pattern, 0).flowOn(Dispatchers.Default))
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so owner must be an NgRuleViewModel.
                val vm = owner as NgRuleViewModel
                val target = value as RuleTarget
                val rules = Flows.create(QueryBlock(14, target) as (io.realm.Realm) -> Any?).map { (it as List<*>).map { e -> (e as NgRuleEntity).toNgRule() } }.flowOn(Dispatchers.Default)
                // Each rule list is passed on through a collector bound to the view model
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(collector: FlowCollector<Any?>) {
                        rules.collect(ForwardingCollector(collector, 19, vm) as FlowCollector<Any?>)
                    }
                })
            }
        }
    }
}
