package app.threadsearch

import app.binding.flow.RegexFactory
import app.binding.flow.reportError
import java.io.IOException
import kotlinx.coroutines.flow.update

/**
 * Searches all threads with [query] as a regular expression and publishes the results,
 * recording an error state when the search fails with an I/O error.
 */
internal suspend fun ThreadSearchViewModel.runThreadSearch(query: String) {
    try {
        val pattern = RegexFactory.create(query).compile()
        searching.update { true }
        queryState.update { query }
        keywordsState.update {
            // A null pattern gives an empty result list rather than an error.
            if (pattern != null)
                threadSettingRepository.searchAllThreads(pattern)
            else emptyList()
        }
        searching.update { false }
    } catch (e: IOException) {
        reportError(e)
        // Reset so an I/O failure does not leave searching stuck at true.
        searching.update { false }
        errorsState.update { errors ->
            errors + ErrorState(e.message)
        }
    }
}
