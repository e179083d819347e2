/*
 * Turns one sharing command into its effect on the sink. START copies upstream values into it and
 * STOP does nothing. A reset either clears the replay cache or emits value with tryEmit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharingCommand as ActionState

class ActionDispatcher(
    private val handler: Flow<Any?>,
    private val sink: MutableSharedFlow<Any?>,
    private val value: Any?,
) {
    suspend fun dispatch(state: ActionState) {
        when (state) {
            // This suspends until the upstream completes or the coroutine is cancelled.
            ActionState.START -> handler.collect(sink)
            ActionState.STOP -> Unit
            ActionState.STOP_AND_RESET_REPLAY_CACHE ->
                if (value === NO_VALUE) sink.resetReplayCache() else sink.tryEmit(value)
        }
    }
}
