/*
 * Builds the response tree for a thread, returning the stored one when present. Otherwise it
 * decodes the local thread file into an index, copies in the tags read for each response number,
 * gives bookmarked numbers the Bookmark tag, and caches the result under the thread ID.
 */
package pelrinor

import app.board.data.LoadResponseNumbers
import app.response.RequestType
import app.response.ResponseTags
import app.response.ThreadResponse
import app.response.ThreadIndex
import app.response.PelriNor
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.TreeMap

class PelriNorLoader(
    private val repository: PelriNorRepository,
    private val threadUrl: ThreadURL
) {
    suspend fun load(): PelriNor {
        val store = repository.pelriNorRepository
        val threadId = threadUrl.toThreadID()
        store.get(threadId)?.let {
            return it
        }

        val index = ThreadIndex().apply {
            addResponses(repository.localSource.decodeThread(threadUrl))
        }
        // pre-process
        val remoteTree = repository.remoteSource.readThreadMap(threadId)
        @Suppress("UNCHECKED_CAST")
        var oreo = TreeMap<Int, ThreadResponse>(index.postsByNumber as Map<Int, ThreadResponse>)
        // Tags for numbers missing from the local index are dropped, since only existing entries
        // are replaced.
        remoteTree.forEach { (number, tags) ->
            oreo.get(number)?.apply {
                oreo[number] = ThreadResponse.copy(this, tags as ResponseTags, null, null, null, false, 991)
            }
        }
        var tree = PelriNor(
            oreo,
            index.idCounts,
            index.beCounts,
            index.slipCounts,
            index.hostCounts
        )

        val markedResponses = withContext(Dispatchers.IO) {
            LoadResponseNumbers(threadId).request()
        }
        // The second pass copies the first tree's nodes and keeps its other four fields, changing
        // only the bookmarked entries.
        oreo = TreeMap<Int, ThreadResponse>(tree.nodes)
        markedResponses.forEach {
            oreo.get(it.value)?.run {
                oreo[it.value] = withTag(RequestType.Bookmark)
            }
        }
        tree = PelriNor(oreo, tree.links, tree.tags, tree.ancestors, tree.descendants)
        store.cache.put(threadId, tree)
        return tree
    }
}
