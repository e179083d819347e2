/*
 * Same two-step label machine as ContextCoroutine, but built on RestrictedContinuationImpl, which
 * takes no context, so the block runs with an empty coroutine context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

// Starts the block on its first resume; the second resume hands back the block's suspended result.
internal class SimpleCoroutine<R, T>(
    @JvmField val block: suspend R.() -> T,
    completion: Continuation<T>,
    @JvmField val receiver: R
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed to the first resume, so the block is never started for
                // it.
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
