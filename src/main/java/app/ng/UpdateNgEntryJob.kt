/*
 * Switches the edit state to a chosen scope along with its resolved title. It can be run directly,
 * or started as a coroutine launch block whose invoke just calls run.
 */
package app.ng

import app.thread.domain.Scope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

internal class UpdateNgEntryJob(
    private val repository: NgEditViewModel,
    private val scopeArg: Scope,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block the scope pick starts (CallbackDispatcher); the continuation argument is not used. */
    constructor(repository: NgEditViewModel, scopeArg: Scope, continuation: Continuation<*>?) : this(repository, scopeArg)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // The title is resolved once, before update, whose block may run more than once. An
            // IOException here leaves both scope and title unchanged.
            val title = repository.resolveTitle(scopeArg)
            repository.mutableState.update {
                it.copy(
                    scope = scopeArg,
                    title = title
                )
            }
        } catch (e: IOException) {
            repository.onLoadError(e)
        }
    }
}
