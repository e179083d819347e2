/*
 * Routes each value by kind: 0 wraps a list in a `SearchResult` built from the view model's
 * keyword and mode, 1 runs a callback, 2 skips leading values the predicate accepts, and any other
 * kind emits inside a given context. Each constructor pairs `kind` with what `owner`, `pattern`
 * and `state` hold, and `emit` casts them per branch.
 */
package app.threadsearch

import app.binding.flow.RegexCompanion as KeywordRegex
import app.provider.ValueHolder
import app.threadsearch.ThreadSearchUiState as SearchResult
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import r0.Z_2

internal class NgRuleCollector : FlowCollector<Any?> {
    /**
     * The typed constructors set this to 2 and 3, while the general constructor takes any value,
     * and any value other than 0, 1 or 2 reaches the context branch.
     */
    private val kind: Int
    private val owner: Any?
    private val pattern: Any?
    private val state: Any?

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) {
        kind = 2
        pattern = matched
        owner = downstream
        state = predicate
    }

    constructor(owner: Any?, pattern: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.pattern = pattern
        this.state = state
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 3
        owner = emitContext
        pattern = null
        state = downstream
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = state as ThreadSearchViewModel
                val mode = viewModel.filterModeState
                val keyword = viewModel.searchKeywordState
                val downstream = owner as FlowCollector<Any?>
                // A result counts as changed when keyword or mode differ from the last emission
                val result = SearchResult(
                    value as List<*>,
                    pattern as KeywordRegex,
                    keyword.value != viewModel.searchKeyword || mode.value != viewModel.filterMode,
                )
                // These are saved after the changed flag is computed, so the next emission is
                // compared with this one, and an unchanged keyword and mode give false.
                viewModel.searchKeyword = keyword.value as String
                viewModel.filterMode = mode.value as ThreadFilterMode
                downstream.emit(result)
            }
            1 -> {
                (owner as (Any?) -> Any?).invoke(value)
                (pattern as Z_2).d(null, (state as ValueHolder).value as String)
            }
            2 -> {
                // Drops values until the predicate first fails, then forwards everything
                val matched = pattern as Ref.BooleanRef
                val downstream = owner as FlowCollector<Any?>
                // `matched` stays true once the predicate fails, so later values skip the
                // predicate: a predicate x < 3 on 1, 2, 5, 1 forwards 5 and 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                if (!((state as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> {
                // Emits downstream in emitContext.
                withContext(owner as CoroutineContext) { (state as FlowCollector<Any?>).emit(value) }
            }
        }
    }
}
