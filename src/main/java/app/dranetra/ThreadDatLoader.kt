/*
 * Loads a thread's dat over HTTP, asking only for data past the last read position when a local
 * copy exists. The server's ERROR header classifies the thread as deleted or dropped. A 304 or an
 * empty body means it is alive with nothing new. A 200 that is not an error page is decoded from
 * the last read position, and the body is then written to the local store.
 */
package app.dranetra

import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import app.response.ThreadUpdate
import app.thread2.ThreadState
import com.google.android.gms.internal.measurement.fetch
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class ThreadDatLoader(
  val httpClient: OkHttpClient,
  val datStore: KeyValueFileStore,
  val localStore: ThreadFileStore
) : ThreadFetcher {

  override suspend fun fetchThread(url: ThreadURL): ThreadUpdate {
    val dir = localStore.file
    val requestBullshit = Request.Builder()
      .url(
        if (!url.toThreadID().getDatFile(dir).exists()) {
          url.getDatUrl()
        } else {
          // The URL gets a suffix that starts one past the last read position. For example, a last
          // read position of 41 appends "42-".
          url.getDatUrl() + (localStore.readLastReadPosition(url) + 1) + "-"
        }
      )
    val datHeaders = if (url.toThreadID().getDatFile(dir).exists()) {
      datStore.read(url.toThreadID().asKey())
    } else {
      Headers.Builder().build()
    }
    val request = requestBullshit.headers(datHeaders).build()
    val response = httpClient.newCall(request).fetch()
    val responses = when {
      // The header check ignores case. When the header is absent, equals on the null value yields
      // false and the next case is tried.
      response.headers["ERROR"].equals("THREAD NOT FOUND", true) -> {
        return ThreadUpdate(response.date()!!, ThreadState.Deleted)
      }
      response.headers["ERROR"].equals("STORAGE IN", true) -> {
        return ThreadUpdate(response.date()!!, ThreadState.DatDrop)
      }
      // This case comes before the 200 check, so an empty 200 body is treated as "nothing new" and
      // nothing is decoded or written.
      response.code == 304 || response.body.isEmpty() -> {
        return ThreadUpdate(response.date()!!, ThreadState.Alive)
      }
      response.code == 200 || response.code == 304 -> {
        if (!response.isErrorPage()) url
          .server.bbs.decoder()
          .decode(response.bodyStream(), localStore.readLastReadPosition(url))
        else {
          throw HttpException(response.code, response.message())
        }
      }
      else -> {
        throw HttpException(response.code, response.message())
      }
    }
    // The body is written only after decoding succeeds. Every thrown or early-return case leaves
    // the local store unchanged.
    localStore.writeBytes(url.toThreadID(), response.body)
    return ThreadUpdate(response.date()!!, ThreadState.Alive, responses)
  }

  companion object
}
