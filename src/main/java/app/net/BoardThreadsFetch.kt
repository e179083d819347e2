/*
 * Refreshes a board's thread list from the network, bypassing the cache, and pairs the parsed
 * threads with the response date.
 */
package app.net

import app.http.checkResponse
import app.thread2.ThreadListUpdate
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import java.io.InputStreamReader

class BoardThreadsFetch(private val client: BoardHttpClient, private val url: BoardURL) {
  suspend operator fun invoke(): ThreadListUpdate {
    val response = client.executeGet(url, okhttp3.CacheControl.FORCE_NETWORK)
    checkResponse(response)
    if (!response.isSuccess) {
      throw HttpException(response.status, response.bodyText())
    }
    val server = url.server
    val threads = server.bbs.parser().parseList(InputStreamReader(response.bodyStream(), server.bbs.charset), null)
    // A successful response that parses to no threads is still treated as a failure.
    if (threads.threads.isEmpty()) {
      throw HttpException(response.status, response.bodyText(server.bbs.charset))
    }
    // Throws NullPointerException if the response carries no date.
    return ThreadListUpdate(response.date()!!, threads)
  }
}
