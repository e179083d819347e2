package app.ng

import kotlinx.coroutines.flow.update
import app.thread.domain.Scope

suspend fun ThreadViewModel.threadSaveJob(scope: Scope) {
    // Scope and its title are written in one update so the state never pairs a title with a
    // different scope.
    val title = ThreadViewModel.resolveTitle(this, scope)
    stateFlow.update {
        it.copy(scope = scope, title = title)
    }
}
