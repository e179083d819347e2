/*
 * Fetches a thread's dat file over HTTP, resuming from the stored copy when one exists, and turns
 * the status code into a ThreadUpdate. The fetcher supplies the local directory, the stored
 * headers, the HTTP client and the handlers for full and partial bodies.
 */
package app.board.data

import app.dranetra.ThreadDatFetcher
import app.dranetra.ThreadDatFetcher.Companion.fetchCached
import okhttp3.Headers
import call.Call as HttpCall
import okhttp3.Request.Builder as RequestBuilder
import kotlin.coroutines.Continuation
import app.thread2.ThreadState
import app.response.ThreadUpdate
import com.google.android.gms.internal.measurement.d2_2
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException

class ThreadSyncCoroutine(
    private val fetcher: ThreadDatFetcher,
    private val url: ThreadURL,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend () -> ThreadUpdate {
    override suspend fun invoke(): ThreadUpdate {
        val builder = RequestBuilder()
        builder.url(url.getDatUrl())
        val path = url.toThreadID()
        val dir = fetcher.localStore.file
        val headers = if (!path.getDatFile(dir).exists()) {
            Headers.Builder().build()
        } else {
            val headerBuilder = fetcher.datStore.read(path.asKey()).newBuilder()
            // resume from the last byte already stored on disk
            headerBuilder.add("Range", "bytes=" + (path.getDatFile(dir).length() - 1L) + "-")
            headerBuilder.build()
        }
        builder.headers(headers)
        val request = builder.build()
        val response = d2_2.b(HttpCall(fetcher.httpClient, request))
        // 200 goes to storeBody and 206 to fetchCached; 304 marks the thread alive at its
        // Last-Modified time, 404 deleted at the response Date, and any other code throws
        // HttpException.
        return when (response.code) {
            200 -> fetcher.storeBody(url, response)

            206 -> fetcher.fetchCached(url, response)

            304 -> ThreadUpdate(response.lastModified()!!, ThreadState.Alive)

            404 -> ThreadUpdate(response.date()!!, ThreadState.Deleted)

            else -> throw HttpException(response.code, response.message())
        }
    }
}
