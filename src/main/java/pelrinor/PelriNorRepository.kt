/*
 * Gives access to response trees and their tags, backed by a local file store, a remote store and
 * a tree store. Tree fetches run the loader on the IO dispatcher. Tag changes write to the remote
 * store first, then update any cached tree, then publish a tag-added or tag-removed event.
 */
package pelrinor

import app.board.data.ThreadFileStore
import app.common.KeyboardUtils
import app.repository.ThreadRepository
import app.response.RequestType
import app.response.Response
import app.response.Responses
import app.response.ResponseID
import app.response.PelriNor
import app.response.event.ResponseTagAdded
import app.response.event.ResponseTagRemoved
import store.ThreadStore
import app.thread2.ThreadID
import jp.quavomex.shitaraba.domain.model.response.ResponseURL
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PelriNorRepository(
    val localSource: ThreadFileStore,
    val pelriNorRepository: ThreadStore<PelriNor>,
    val remoteSource: ThreadFileStore,
    threadRepository: ThreadRepository,
    keyboardUtils: KeyboardUtils
) {
    suspend fun saveResponses(threadId: ThreadID, responses: Responses) {
        withContext(Dispatchers.Default) {
            SaveResponsesCoroutine(this@PelriNorRepository, threadId, responses).save()
        }
    }

    suspend fun fetchTree(url: ThreadURL): PelriNor {
        return withContext(Dispatchers.IO) {
            PelriNorLoader(this@PelriNorRepository, url).load()
        }
    }

    /**
     * Loads the whole tree for the URL's thread, then picks one node by response number; a number
     * not in the tree gives null.
     */
    suspend fun fetchThreadTree(url: ResponseURL): Response? {
        return fetchTree(url.toThreadURL()).get(url.responseNumber)?.response
    }

    suspend fun applyResponseState(response: ResponseID, tag: RequestType) {
        withContext(Dispatchers.IO) {
            remoteSource.removeResponseTag(response, tag)
        }
        val threadId = response.toKey()
        // Only a tree already in the store is updated; a missing one is left for the next load to
        // build.
        pelriNorRepository.get(threadId)?.let {
            pelriNorRepository.cache.put(threadId, it.removeTag(number = response.number, tag))
        }
        KeyboardUtils.publish(ResponseTagRemoved(response, tag))
    }

    suspend fun applyState(response: ResponseID, tag: RequestType) {
        withContext(Dispatchers.IO) {
            remoteSource.applyResponseTag(response, tag)
        }
        val threadId = response.toKey()
        pelriNorRepository.get(threadId)?.let {
            pelriNorRepository.cache.put(threadId, it.addTag(response.number, tag))
        }
        KeyboardUtils.publish(ResponseTagAdded(response, tag))
    }
}
