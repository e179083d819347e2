/*
 * Loads a thread's dat file and turns the HTTP result into a ThreadUpdate. fetchDat requests the
 * dat at a path built from the server, board and thread key. A 200 is stored whole as DatDrop, a
 * 206 goes to handleUpdate, a 304 means Alive and a 404 means Deleted. handleUpdate appends data
 * that continues the local copy; otherwise it calls refresh, which clears the stored headers and
 * dat file and downloads the whole dat again. storeDat and handleUpdate both save the response
 * headers for the thread, and an IOException there is reported without failing the update.
 */
package app.dranetra

import app.http.HttpResponseResult
import com.google.android.gms.internal.measurement.fetch
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import app.thread2.ThreadState
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import app.response.ThreadUpdate
import app.binding.flow.reportError
import app.binding.flow.retry
import java.io.ByteArrayInputStream
import java.io.IOException

class DatLoader(
    private val httpClient: OkHttpClient,
    private val indexStore: KeyValueFileStore,
    @JvmField val datStore: ThreadFileStore,
) : ThreadFetcher {

    override suspend fun fetchThread(url: ThreadURL): ThreadUpdate =
        retry(2, NordaDorRecoveryContinuation(this, url, null) as suspend (Exception) -> Boolean, { fetchDat(url) })

    suspend fun fetchDat(url: ThreadURL): ThreadUpdate {
        val key = url.threadKey
        val request =
            Request.Builder()
                .url("https://${url.server}/${url.boardAddress}/oyster/${key.toString().subSequence(0, 4)}/$key.dat")
                .build()
        val response = httpClient.newCall(request).fetch()
        return when (response.code) {
            200 -> storeDat(url, response, ThreadState.DatDrop)
            206 -> handleUpdate(url, response)
            304 -> ThreadUpdate(response.date()!!, ThreadState.Alive)
            404 -> ThreadUpdate(response.date()!!, ThreadState.Deleted)
            else -> throw HttpException(response.code, response.bodyText())
        }
    }

    private fun buildRequest(url: ThreadURL): Request {
        val builder = Request.Builder()
        builder.url(url.getDatUrl())
        val threadId = url.toThreadID()
        val file = datStore.file
        val headers =
            if (!threadId.getDatFile(file).exists()) {
                Headers.Builder().build()
            } else {
                indexStore.read(threadId.asKey())
                    .newBuilder()
                    .add("Range", "bytes=${threadId.getDatFile(file).length() - 1}-")
                    .build()
            }
        builder.headers(headers)
        return builder.build()
    }

    suspend fun refresh(url: ThreadURL): ThreadUpdate {
        val threadId = url.toThreadID()
        // Clearing the entry and the file first makes buildRequest send no headers, so the server
        // returns the full dat.
        indexStore.removeEntry(threadId)
        threadId.getDatFile(datStore.file).delete()
        val request = buildRequest(url)
        val response = httpClient.newCall(request).fetch()
        return when (response.code) {
            // Unlike fetchDat, a full 200 here counts as Alive rather than DatDrop.
            200 -> storeDat(url, response, ThreadState.Alive)
            404 -> ThreadUpdate(response.date()!!, ThreadState.Deleted)
            else -> {
                val exception = HttpException(response.code, response.bodyText())
                throw exception
            }
        }
    }

    // The range starts at the last stored byte, a newline; any other first byte means the dat changed and is reloaded.
    suspend fun handleUpdate(url: ThreadURL, response: HttpResponseResult): ThreadUpdate =
        when {
            // A single newline is just the already-stored last byte echoed back, so nothing new
            // arrived.
            response.body.size == 1 && response.body[0] == '\n'.code.toByte() ->
                ThreadUpdate(response.date()!!, ThreadState.Alive)
            response.body[0] == '\n'.code.toByte() -> {
                val decoder = url.server.bbs.decoder()
                val responses =
                    decoder.decode(
                        ByteArrayInputStream(response.body, 1, response.body.size),
                        datStore.readLastReadPosition(url)
                    )
                val threadId = url.toThreadID()
                // For a body "\nabc" only "abc" is appended, so the newline is not stored twice.
                datStore.writeBytes(threadId, response.body.copyOfRange(1, response.body.size))
                try {
                    indexStore.write(response.headers, url.toThreadID().asKey())
                } catch (e: IOException) {
                    // Only IOException is reported and ignored here; any other exception from the
                    // write propagates.
                    reportError(e)
                }
                ThreadUpdate(response.date()!!, ThreadState.Alive, responses)
            }
            else -> refresh(url)
        }

    suspend fun storeDat(
        url: ThreadURL,
        response: HttpResponseResult,
        threadState: ThreadState,
    ): ThreadUpdate {
        val decoder = url.server.bbs.decoder()
        // The body is the whole dat, so decoding starts at position 0 rather than at the saved
        // read position.
        val responses = decoder.decode(response.bodyStream(), 0)
        val threadId = url.toThreadID()
        // The full body is written for the thread, replacing nothing through an offset.
        datStore.writeBytesNoFlush(threadId, response.body)
        try {
            indexStore.write(response.headers, url.toThreadID().asKey())
        } catch (e: IOException) {
            reportError(e)
        }
        return ThreadUpdate(response.date()!!, threadState, responses)
    }

    companion object
}
