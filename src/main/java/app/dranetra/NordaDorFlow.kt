/*
 * Chooses how a thread is fetched according to the thread's board. Futaba threads are first
 * checked for status on the IO dispatcher, and dropped or deleted ones are loaded from the
 * archive. Live Futaba threads and threads on every other board go through the board's own
 * fetcher. A Futaba result that still reports DatDrop is replaced by an archive load.
 */
package app.dranetra

import app.board.data.ThreadStatusQuery
import app.response.ThreadUpdate
import app.glue.ApiClient
import app.thread.archive.ArchiveThreadLoader
import app.thread2.ThreadState
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.withContext

class NordaDorFlow(
  private val url: ThreadURL,
  private val binding: ApiClient
) {

  suspend fun fetch(): ThreadUpdate {
    val httpClient = binding.httpClient
    val cache = binding.cacheStore
    val localStore = binding.datStore
    return when (url.server.bbs) {
      BBS.Futaba -> {
        // The status lookup runs before any network fetch, so a thread already known to be dropped
        // or deleted never reaches the board fetcher.
        return when (withContext(binding.pelriNorRepo.ioDispatcher, ThreadStatusQuery(url.toThreadID(), null) as suspend kotlinx.coroutines.CoroutineScope.() -> ThreadState)) {
          ThreadState.DatDrop, ThreadState.Deleted -> {
            ArchiveThreadLoader(httpClient, localStore).fetchThread(url)
          }
          else -> {
            val update = url.server.bbs.createFetcher(httpClient, cache, localStore).fetchThread(url) as ThreadUpdate
            // A dat that has dropped out of storage is served from the archive instead
            if (update.state != ThreadState.DatDrop) {
              update
            } else {
              ArchiveThreadLoader(httpClient, localStore).fetchThread(url)
            }
          }
        }
      }
      else -> {
        // Boards other than Futaba have no archive fallback, so their fetcher's result, or its
        // exception, is returned as is.
        return url.server.bbs.createFetcher(httpClient, cache, localStore).fetchThread(url) as ThreadUpdate
      }
    }
  }
}
