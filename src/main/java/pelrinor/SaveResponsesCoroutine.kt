package pelrinor

import app.response.Responses
import app.thread2.ThreadID

/**
 * Guess from callers: the fetched responses are already in the dat store (the fetcher writes
 * them), so saving them drops the thread's cached tree; the next fetchTree builds it again from
 * the store, with the stored tags.
 */
internal class SaveResponsesCoroutine(
    private val repository: PelriNorRepository,
    private val threadId: ThreadID,
    private val responses: Responses,
) {
    fun save() {
        if (responses.responses.isNotEmpty()) {
            repository.pelriNorRepository.cache.remove(threadId)
        }
    }
}
