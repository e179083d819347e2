package app.threadsearch

import app.common.ValueHolder
import app.util.KeywordRegex
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import r0.Z_2

internal class NgRuleCollector : FlowCollector<Any?> {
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
        // Thread context elements are computed once here rather than on every emit.
        pattern = threadContextElements(emitContext)
        state = { emitted: Any? -> downstream.emit(emitted) } as suspend (Any?) -> Unit
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = state as ThreadSearchViewModel
                val mode = viewModel.searchMode
                val keyword = viewModel.searchKeyword
                val downstream = owner as FlowCollector<Any?>
                // A result counts as changed when keyword or mode differ from the last emission
                val result = SearchResult(
                    value as List<*>,
                    pattern as KeywordRegex,
                    keyword.value != viewModel.lastKeyword || mode.value != viewModel.lastMode,
                )
                // The changed flag must be computed before these fields are overwritten; after
                // this write the next emission compares against this one.
                viewModel.lastKeyword = keyword.value
                viewModel.lastMode = mode.value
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
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                if (!((state as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    // Once set, the predicate is never called again for this ref.
                    matched.element = true
                    downstream.emit(value)
                }
            }
            else -> {
                // Emits downstream in emitContext without dispatching to another thread.
                withContextUndispatched(owner as CoroutineContext, value, pattern!!, state as suspend (Any?) -> Unit)
            }
        }
    }
}
