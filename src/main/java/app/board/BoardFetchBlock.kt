package app.board

import app.bbs.url.LocalRule
import app.shared.ComponentHolder
import java.nio.charset.Charset
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The block ComponentHolder.fetchBoard runs on its IO dispatcher: downloads the board's head page
 * with the holder's HTTP client and gives it as a LocalRule.
 */
class BoardFetchBlock(
    private val holder: ComponentHolder,
    private val boardUrl: BoardURL,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> LocalRule {
    override suspend fun invoke(scope: CoroutineScope): LocalRule {
        val httpClient = holder.primary as OkHttpClient
        val request = Request.Builder().url(boardUrl.getHeadUrl()).build()
        httpClient.newCall(request).execute().use { response ->
            val body = response.body
            return when (response.code) {
                // A 200 body is decoded as ms932; a 404 body with the default charset still
                // becomes the rule text; other codes throw.
                200 -> LocalRule(String(body!!.bytes(), Charset.forName("ms932")))
                404 -> LocalRule(body?.string() ?: "")
                else -> throw HttpException(response.code, body?.string() ?: "")
            }
        }
    }
}
