/*
 * A single Flow type whose collection behaviour is picked by an integer kind, with source as the
 * upstream and arg as the value that kind casts to. Most kinds collect the upstream through a
 * wrapping collector. Kind 3 passes an upstream failure to a handler, kind 4 collects again while
 * a predicate accepts the failure, and kind 5 stops quietly on its own abort. Kind 6 takes an
 * array of flows and an r_2 value. Each kind casts source and arg, so a mismatch with what the
 * caller passed throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.board.mapping

import a6.r_2
import app.ng.NgListViewModel2
import app.session.StoredSessionTask
import app.thread2.Keywords
import app.thread3.HomeViewModel
import app.thread3.ThreadUpdateLambda
import app.threadsearch.ListMergeCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.Flow as UpstreamFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Flow whose collection is selected by [kind]; [source] is the upstream and [arg] the value that kind needs. */
internal class FlowCollectorWrapper(
    private val source: Any,
    private val arg: Any,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * Fixes kind 6, storing the flow array as source and the r_2 value as arg.
     */
    constructor(sources: Array<Flow<*>>, combiner: r_2) : this(sources as Any, combiner as Any, 6)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // EditTextDialogFragment builds this kind, passing itself as arg.
            0 -> (source as SuspendFlowWrapper).collect(
                SuspendBranchLambda(collector, 0, arg as EditTextDialogFragment),
            )

            1 -> (source as Flow<Any?>).collect(
                ListMergeCollector(collector, arg as List<*>, 0),
            )

            2 -> (source as Flow<Any?>).collect(
                SuspendBranchLambda(collector, 6, arg as Keywords),
            )

            // Hands an upstream failure to the handler in [arg].
            3 -> {
                // The value resumed here is treated as the failure, and null skips the handler.
                val e = suspendCoroutineUninterceptedOrReturn<Throwable?> { p6.a0_2.h(source as Flow<Any?>, collector, it) }
                // The handler receives the downstream collector wrapped by FlowCollector.from,
                // together with the failure.
                if (e != null) (arg as StoredSessionTask).invoke(app.flow.coroutines.FlowCollector.from(collector), e)
            }

            // Collects again as long as the predicate in [arg] accepts the failure.
            4 -> {
                val flow = source as UpstreamFlow<Any?>
                val outer = collector
                // Counts retries from 0: if three failures are accepted before a clean run, the
                // predicate sees attempts 0, 1 and 2.
                var attempt = 0L
                var pending = suspendCoroutineUninterceptedOrReturn<Throwable?> { p6.a0_2.h(flow, outer, it) }
                while (pending != null) {
                    // A false answer rethrows the current failure and ends collection, while true
                    // collects again into the same collector.
                    if (!(arg as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)(outer, pending, attempt)) throw pending
                    attempt++
                    pending = suspendCoroutineUninterceptedOrReturn<Throwable?> { p6.a0_2.h(flow, outer, it) }
                }
            }

            // Stops quietly when this collector aborts the upstream.
            5 -> {
                val runner = source as p6.v_2
                // Argument order differs from the other SuspendBranchLambda uses: arg comes first
                // and the collector second.
                val f = SuspendBranchLambda(arg, collector, 10)
                try {
                    runner.collect(f)
                } catch (e: AbortFlowException) {
                    // An abort owned by a different collector is rethrown, so only this
                    // collector's abort is swallowed; ensureActive then throws if the coroutine
                    // was cancelled meanwhile.
                    if (e.owner !== f) throw e
                    coroutineContext.ensureActive()
                }
            }

            6 -> {
                val sources = source as Array<Flow<*>>
                val p = app.flow.coroutines.P_2(
                    null as Continuation<Unit>?,
                    arg as r_2,
                )
                suspendCoroutineUninterceptedOrReturn<Unit> { q6.b_2.a(it, app.flow.coroutines.Q_2.l, p, collector, sources) }
            }

            7 -> (source as SuspendFlowWrapper).collect(
                SuspendBranchLambda(collector, 17, arg as HomeViewModel),
            )

            // The source is another FlowCollectorWrapper, so wrappers can be nested.
            8 -> (source as FlowCollectorWrapper).collect(
                ThreadUpdateLambda(collector, arg as Any?),
            )

            else -> (source as Flow<Any?>).collect(
                SuspendBranchLambda(collector, 20, arg as NgListViewModel2),
            )
        }
    }
}
