package app.fetch

import app.glue.ApiClient
import app.response.ThreadUpdate
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the thread with the fetcher of its BBS over the client's stores. */
class FetchThreadTask(val url: ThreadURL, val api: ApiClient, val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> ThreadUpdate {
    override suspend fun invoke(scope: CoroutineScope): ThreadUpdate {
        val fetcher = url.server.bbs.createFetcher(api.httpClient, api.cacheStore, api.datStore)
        return fetcher.fetchThread(url) as ThreadUpdate
    }
}
