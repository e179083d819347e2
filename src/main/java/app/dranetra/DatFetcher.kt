/*
 * Fetches a thread's dat file over HTTP and turns the status code and body into a ThreadUpdate.
 * fetchThread runs fetchDat inside retry, with a count of 2 and a recovery handler bound to this
 * fetcher and URL. fetchDat builds the request from the headers saved for the thread, plus a byte
 * Range when a local dat exists, and chooses an outcome from the response. Responses that carry
 * new data go to handleResponse, which decodes them, appends them to datStore and saves the
 * response headers for the next request.
 */
package app.dranetra

import app.binding.flow.retry
import app.http.HttpResponseResult
import com.google.android.gms.internal.measurement.await
import http.check
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import app.thread2.ThreadState
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import app.response.ThreadUpdate
import java.nio.charset.Charset

class DatFetcher(
    private val httpClient: OkHttpClient,
    private val indexStore: KeyValueFileStore,
    @JvmField val datStore: ThreadFileStore,
) : ThreadFetcher {

    override suspend fun fetchThread(url: ThreadURL): ThreadUpdate =
        retry(2, PartialContentRecovery(this, url, null) as suspend (Exception) -> Boolean, { fetchDat(url) })

    suspend fun fetchDat(url: ThreadURL): ThreadUpdate {
        val builder = Request.Builder()
        builder.url(url.getDatUrl())
        val threadId = url.toThreadID()
        val file = datStore.file
        // Starts from the headers that handleResponse saved under this thread's key, so each
        // request reuses the last stored response's headers.
        val headers = Headers.Builder().addAll(indexStore.read(threadId.asKey()))
        if (threadId.getDatFile(file).exists()) {
            // Requests from the last stored byte onward; a 500-byte local file gives "bytes=499-",
            // so the server resends one byte that can be checked.
            headers.add(
                "range",
                "bytes=${threadId.getDatFile(file).length() - 1}-"
            )
        }
        builder.headers(headers.build())
        val request = builder.build()
        val raw = httpClient.newCall(request).await()
        raw.check()
        // The content type is read before use() consumes and closes the response; it later picks
        // the charset for error text.
        val contentType = raw.body?.contentType()
        // The body is read into memory inside use(), which closes the response; a missing body
        // becomes an empty array.
        val response = raw.use { HttpResponseResult(it, it.body?.bytes() ?: ByteArray(0)) }
        val body = response.body
        val code = response.code
        val partial = PartialBodyResponse(10, response)
        return when {
            // A 302 redirect is treated as the thread being deleted.
            code == 302 -> {
                ThreadUpdate(response.date()!!, ThreadState.Deleted)
            }
            // && binds tighter than ||, so this is a 304, or a 206 holding only the newline
            // already stored: nothing new, and the thread is alive.
            code == 304 || code == 206 && partial.bytes.size == 1 && body[0] == '\n'.code.toByte() -> {
                ThreadUpdate(response.date()!!, ThreadState.Alive)
            }
            // A 206 whose first byte is not a newline, or any status other than 200, 206 and 304,
            // throws with the body decoded in the response charset or the platform default.
            code == 206 && partial.bytes.isNotEmpty() && body[0] != '\n'.code.toByte()
                    ||
                    (code != 206 && code != 200 && code != 304) -> {
                throw HttpException(
                    code,
                    partial.bytes.toString(contentType?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()),
                )
            }
            code == 206 && body.isNotEmpty() && body[0] != '\n'.code.toByte() -> {
                throw HttpException(
                    code,
                    partial.bytes.toString(contentType?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()),
                )
            }
            else -> {
                // Remaining cases, such as a 200 or a 206 that starts with a newline and has more
                // data, are decoded and stored.
                handleResponse(url, partial)
            }
        }
    }

    suspend fun handleResponse(
        url: ThreadURL,
        partial: PartialBodyResponse,
    ): ThreadUpdate {
        val decoder = url.server.bbs.decoder()
        // Decoding starts from the last read position stored for this URL.
        val responses =
            decoder.decode(
                partial.bytes.inputStream(), datStore.readLastReadPosition(url)
            )
        val threadId = url.toThreadID()
        val bytes = partial.bytes
        val full = partial.result as HttpResponseResult
        // The same bytes that were decoded are written to the thread's dat file.
        datStore.writeBytes(threadId, bytes)
        // A failure while saving headers is only printed, so the update is still returned.
        runCatching { indexStore.write(full.headers, url.toThreadID().asKey()) }.onFailure { it.printStackTrace() }
        return ThreadUpdate(
            full.date()!!,
            ThreadState.Alive,
            responses
        )
    }

    companion object
}
