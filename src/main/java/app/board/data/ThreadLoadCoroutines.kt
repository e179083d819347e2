/*
 * Three wrappers, each bound to one loader or fetcher and one thread URL, turn a request for that
 * thread into a ThreadUpdate. The two loader-backed ones pick the result by HTTP status and throw
 * HttpException for any status they don't list; they differ only on 404. NordaDorCoroutine leaves
 * the whole step to its fetcher.
 */
package app.board.data

import app.dranetra.DatFetcher
import app.dranetra.DatLoader
import app.dranetra.ThreadDatFetcher
import app.dranetra.ThreadLogLoader
import call.Call as HttpCall
import app.thread2.ThreadState
import app.response.ThreadUpdate
import com.google.android.gms.internal.measurement.d2_2
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException

class ThreadLoadCoroutine(
    private val loader: DatLoader,
    private val url: ThreadURL,
) {
    /**
     * Same mapping as above, except that a 404 is left to the loader instead of always yielding
     * Deleted.
     */
    suspend fun invoke(): ThreadUpdate {
        val response = d2_2.b(HttpCall(loader.client, loader.buildRequest(url)))
        return when (response.code) {
            // The state Alive is passed in here, while the log sync's storeFull is called without
            // one.
            200 -> loader.storeFull(url, response, ThreadState.Alive)

            206 -> loader.appendPartial(url, response)

            // A 304 must carry Last-Modified or the !! throws; the stored copy stays and the
            // thread is kept Alive.
            304 -> ThreadUpdate(response.lastModified()!!, ThreadState.Alive)

            404 -> loader.handleNotFound(url)

            else -> throw HttpException(response.code, response.message())
        }
    }
}

class NordaDorCoroutine(
    private val fetcher: DatFetcher,
    private val url: ThreadURL,
) {
    suspend fun invoke() = fetcher.fetch(url)
}

class ThreadLogSyncCoroutine(
    private val loader: ThreadLogLoader,
    private val url: ThreadURL,
) {
    /**
     * The loader builds the request here, so any cached or range headers come from it.
     */
    suspend fun invoke(): ThreadUpdate {
        val response = d2_2.b(HttpCall(loader.client, loader.buildRequest(url)))
        return when (response.code) {
            200 -> loader.storeFull(url, response)

            206 -> loader.appendPartial(url, response)

            304 -> ThreadUpdate(response.lastModified()!!, ThreadState.Alive)

            // A 404 here marks the thread Deleted, stamped with the response's Date header, which
            // must be present.
            404 -> ThreadUpdate(response.date()!!, ThreadState.Deleted)

            else -> throw HttpException(response.code, response.message())
        }
    }
}
