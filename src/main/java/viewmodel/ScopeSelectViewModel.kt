package viewmodel

import r0.h0_2
import app.thread.domain.BoardIdHelperCompanion
import app.thread.domain.Scope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The scope picked in ScopeSelectActivity: state is the scope picked so far (every board at first), events the scope
 * to hand back once the pick is confirmed.
 */
class ScopeSelectViewModel : h0_2() {
    @JvmField
    val state = MutableStateFlow(BoardIdHelperCompanion.getDefault())
    private val results = Channel<Scope>(Channel.UNLIMITED)
    @JvmField
    val events = results.receiveAsFlow()

    fun select(scope: Scope) {
        state.value = scope
    }

    fun confirm() {
        results.trySend(state.value)
    }
}
