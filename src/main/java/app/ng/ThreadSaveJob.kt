package app.ng

import kotlinx.coroutines.flow.update
import app.thread.domain.Scope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ThreadViewModel.threadSaveJob(scope: Scope) {
    // Scope and its title are written in one update so the state never pairs a title with a
    // different scope.
    val title = ThreadViewModel.resolveTitle(this, scope)
    stateFlow.update {
        it.copy(scope = scope, title = title)
    }
}

/** threadSaveJob as the launch block the scope pick starts (CallbackDispatcher); the continuation argument is not used. */
class ThreadSaveJob(private val viewModel: ThreadViewModel, private val scope: Scope, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.threadSaveJob(scope)
}
