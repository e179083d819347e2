package app.threadsearch

import app.binding.flow.RegexFactory
import app.binding.flow.reportError
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Searches all threads with [query] as a regular expression and publishes the results,
 * recording an error state when the search fails with an I/O error.
 */
internal suspend fun ThreadSearchViewModel.runThreadSearch(query: String) {
    try {
        val pattern = RegexFactory.create(query).compile()
        loadingState.update { true }
        keywordsState.update {
            // A null pattern gives an empty result list rather than an error.
            if (pattern != null)
                threadRepository.searchAllThreads(pattern)
            else emptyList<Any?>()
        }
        // Set after the threads: a new keyword is what reruns the search's results (an unchanged thread list would not).
        searchKeywordState.update { query }
        loadingState.update { false }
    } catch (e: IOException) {
        reportError(e)
        // Reset so an I/O failure does not leave searching stuck at true.
        loadingState.update { false }
        errorsState.update { errors ->
            errors as List<*> + ErrorState(e.message)
        }
    }
}

/** The launch block the search action starts: runs the search for [query] (its completion comes later). */
class ThreadSearchCoroutine(
    private val query: String,
    private val viewModel: ThreadSearchViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runThreadSearch(query)
}
