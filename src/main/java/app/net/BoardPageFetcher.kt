package app.net

import app.bbs.url.LocalRule
import app.shared.ComponentHolder
import java.nio.charset.Charset
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import okhttp3.Request

class BoardPageFetcher(
    private val client: ComponentHolder,
    private val boardUrl: BoardURL,
) {
    /**
     * Downloads the board head page as a LocalRule.
     */
    suspend fun fetch(): LocalRule {
        val httpClient = client.httpClient

        val request = Request.Builder()
            .url(boardUrl.headUrl)
            .build()
        val response = httpClient.newCall(request).awaitResponse()

        val body = when (response.code) {
            200 -> {
                // A 200 body is decoded as ms932.
                response.bodyString(charset = Charset.forName("ms932"))
            }
            404 -> {
                // A 404 body is decoded with the default charset and still becomes the rule text;
                // other codes throw.
                response.bodyString()
            }
            else -> {
                throw HttpException(response.code, response.bodyString())
            }
        }

        return LocalRule(body)
    }
}
