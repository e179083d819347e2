/*
 * Fetches a thread's dat over HTTP and keeps a local copy plus the response headers, so later
 * requests can ask only for new bytes. buildRequest adds a Range header when a local dat exists.
 * fetchCached handles the ranged reply and appends to the copy. fetchThread2 discards both stored
 * items and downloads the whole dat, which storeBody then decodes and saves. fetchThread wraps a
 * sync coroutine in retry.
 */
package app.dranetra

import app.binding.flow.retry
import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import app.board.data.ThreadSyncCoroutine
import app.http.HttpResponseResult
import app.response.ThreadUpdate
import app.thread2.ThreadState
import com.google.android.gms.internal.measurement.fetch
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class ThreadDatFetcher(
  val httpClient: OkHttpClient,
  val datStore: KeyValueFileStore,
  @JvmField val localStore: ThreadFileStore
) : ThreadFetcher {

  /**
   * The retry predicate answers true only for an HTTP 416. It first asks localStore to delete the
   * thread's data, so the next attempt is not built on the stale copy.
   */
  override suspend fun fetchThread(url: ThreadURL): ThreadUpdate =
    retry(2, { error ->
      when (error) {
        is HttpException -> {
          if (error.statusCode == 416) localStore.delete(url.toThreadID())
          error.statusCode == 416
        }
        else -> {
          false
        }
      }
    }, ThreadSyncCoroutine(this, url, null, 5))

  /**
   * With a local dat present, the stored headers are reused and the range starts one byte before
   * the end. For example, a 1000-byte file gives "bytes=999-". That returned byte is checked in
   * fetchCached.
   */
  fun buildRequest(url: ThreadURL): Request {
    val builder = Request.Builder()
      .url(url.getDatUrl())
    val threadID = url.toThreadID()
    val headers = when (threadID.getDatFile(localStore.file).exists()) {
      true -> {
        datStore
          .read(threadID.asKey())
          .newBuilder()
          .add("Range", "bytes=${threadID.getDatFile(localStore.file).length() - 1}-")
      }
      // With no local copy there are no extra headers, so the whole dat is requested.
      false -> {
        Headers.Builder()
      }
    }
    return builder.headers(headers.build()).build()
  }

  suspend fun fetchThread2(url: ThreadURL): ThreadUpdate {
    val threadID = url.toThreadID()
    // Both the stored headers and the local dat are removed before buildRequest runs, so it takes
    // the no-Range branch and asks for a full download.
    datStore.removeEntry(threadID)
    threadID.getDatFile(localStore.file).delete()
    val request = buildRequest(url)
    val response = httpClient.newCall(request).fetch()
    return when (response.code) {
      200 -> storeBody(url, response)
      404 -> return ThreadUpdate(response.date()!!, ThreadState.Deleted)
      else -> throw HttpException(response.code, response.message())
    }
  }

  suspend fun storeBody(url: ThreadURL, response: HttpResponseResult): ThreadUpdate {
    // An error page counts as a missing thread except on Tulips and Haruhix boards, whose bodies
    // are decoded anyway.
    if (response.isErrorPage() &&
      url.server.bbs != BBS.Tulips &&
      url.server.bbs != BBS.Haruhix
    ) throw ThreadNotFoundException(url)
    val responses = url
      .server.bbs.decoder()
      .decode(response.bodyStream(), 0)
    localStore.writeBytesNoFlush(url.toThreadID(), response.body)
    try {
      // Failing to save the headers is only printed. The update is still returned, since the dat
      // itself is already written.
      datStore.write(response.headers, url.toThreadID().asKey())
    } catch (e: IOException) {
      e.printStackTrace()
    }
    return ThreadUpdate(response.date()!!, ThreadState.Alive, responses)
  }

  companion object {
    @JvmStatic
    // The range request starts one byte before the end of the cached dat, so a leading
    // newline means the cached copy is still intact and only the rest needs appending.
    suspend fun ThreadDatFetcher.fetchCached(url: ThreadURL, result: HttpResponseResult): ThreadUpdate {
      // A body that is exactly one newline means nothing new was posted, so the thread is reported
      // alive with no responses.
      return when {
        (result.body.size == 1 && result.body[0] == 10.toByte()) -> {
          ThreadUpdate(result.date()!!, ThreadState.Alive)
        }
        (result.body[0] == 10.toByte()) -> {
          // The leading newline is skipped, and numbering continues from the last read position.
          // For example, the body "\nabc" decodes only "abc".
          val responses = url
            .server.bbs.decoder()
            .decode(result.body.inputStream(1, result.body.size), localStore.readLastReadPosition(url))
          // Only the bytes after the newline are appended, so the stored dat does not gain a
          // duplicate line break.
          localStore.writeBytes(url.toThreadID(), result.body.copyOfRange(1, result.body.size))
          try {
            datStore.write(result.headers, url.toThreadID().asKey())
          } catch (e: IOException) {
            e.printStackTrace()
          }
          ThreadUpdate(result.date()!!, ThreadState.Alive, responses)
        }
        else -> {
          // Without the expected newline, the cached copy is not trusted, and fetchThread2
          // refetches everything from scratch.
          this.fetchThread2(url)
        }
      }
    }
  }
}
