/*
 * Logs in for one board and thread through the handler's secondary client and, on success, gives
 * the returned cookie to the primary wrapper for the returned URL; any result is passed back to
 * the caller unchanged.
 */
package nordador

import app.net.AcornLoginClient
import app.net.AcornLoginClient.Result as BbsResult
import app.net.AcornLoginClient.Result.Success
import app.shared.CompositeHandler
import app.wrapper.MultiTypeWrapper

class ThreadFetcher(
    private val service: CompositeHandler,
    private val boardId: String,
    private val threadId: String
) {
    suspend fun fetch(): BbsResult {
        val result = (service.secondary as AcornLoginClient).login(boardId, threadId)
        if (result is Success) {
            val cookies: Set<String> = setOf(result.cookie.toString())
            (service.primary as MultiTypeWrapper).setCookie(result.url, cookies)
        }
        return result
    }
}
