package app.ng

import app.thread.domain.Scope
import kotlinx.coroutines.flow.update
import java.io.IOException

internal class UpdateNgEntryJob(
    private val repository: NgEditViewModel,
    private val scopeArg: Scope,
) {
    /**
     * Scope and title change in one update so the title always matches the scope.
     */
    suspend fun run() {
        try {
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
