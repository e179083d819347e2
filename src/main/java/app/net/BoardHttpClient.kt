/*
 * Reads a board's thread list, or one thread's entry in it, from the board's subject URL using
 * only the HTTP cache. The constructor builds its own client from the given one with settings,
 * user-agent and retry interceptors. Both fetch methods go through executeGet with a cache-only
 * policy and parse the body with the board's parser and charset. A 504 means nothing was cached
 * and yields an empty list or null instead of an error.
 */
package app.net

import app.http.HttpResponse
import app.settings2.RetryInterceptor
import app.settings2.SettingsInterceptor
import app.settings2.UserAgentInterceptor
import app.thread2.ThreadList
import com.google.android.gms.internal.measurement.d2_2
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import java.io.InputStreamReader
import java.util.regex.Pattern

class BoardHttpClient(httpClient: F6.D_2, cache: F6.h_2) : BoardSource {
  @JvmField
  val httpClient = F6.D_2(httpClient.a().apply {
    d.add(SettingsInterceptor())
    d.add(UserAgentInterceptor())
    k = cache
    d.add(RetryInterceptor(2))
  })
  
  /**
   * The pattern is handed straight to parseList; a null pattern is allowed.
   */
  override suspend fun fetchBoardPage(url: BoardURL, pattern: Pattern?): ThreadList {
    val response = executeGet(url, okhttp3.CacheControl.FORCE_CACHE)
    // With FORCE_CACHE, OkHttp answers 504 when the cache holds no copy, so a board that was never
    // loaded gives an empty list.
    if (response.status == 504) {
      return ThreadList(emptyMap())
    }
    return url.server.bbs.parser().parseList(InputStreamReader(response.bodyStream(), url.server.bbs.charset), pattern)
  }
  
  /**
   * @return null when the response status is 504
   */
  override suspend fun fetchThread(url: ThreadURL): Any? {
    // The thread is found by its threadKey inside its board's cached subject list, not fetched
    // from the thread's own URL.
    val threadBase = url.getBoardURL()
    val response = executeGet(threadBase, okhttp3.CacheControl.FORCE_CACHE)
    if (response.status == 504) return null
    return threadBase.server.bbs.parser().run {
      findById(InputStreamReader(response.bodyStream(), threadBase.server.bbs.charset), url.threadKey)
    }
  }
  
  /**
   * Shared by the cached reads here and by BoardThreadsFetch, which passes FORCE_NETWORK.
   */
  suspend fun executeGet(url: BoardURL, cacheControl: okhttp3.CacheControl): HttpResponse {
    val request = A4.b_2().apply {
      val value = cacheControl.toString()
      // an empty cache control removes the header instead of setting it
      if (value.isEmpty()) {
        (o as F6.w_2).h("Cache-Control")
      } else {
        l("Cache-Control", value)
      }
      s(url.getSubjectUrl())
    }.h()
    return d2_2.b(J6.i(httpClient, request))
  }
  
  companion object
}
