/*
 * Runs a suspend lambda on a receiver as a hand-built state machine that reports to the caller's
 * completion under a given context. label tells each resume which step comes next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Starts the block on its first resume; the second resume hands back the block's suspended result.
internal class ContextCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    @JvmField val block: suspend R.() -> T,
    @JvmField val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * 0 before the block starts, 1 while it is suspended, 2 once its result has been handed back.
     */
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
