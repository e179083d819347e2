/*
 * Downloads a board's head page and wraps its text in a LocalRule. A 200 reply is decoded as
 * ms932, and a 404 still yields a LocalRule from the body decoded with bodyText's default. Any
 * other status throws HttpException carrying the code and body.
 */
package app.net

import app.bbs.url.LocalRule
import app.shared.ComponentHolder
import com.google.android.gms.internal.measurement.fetch
import java.nio.charset.Charset
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import okhttp3.Request

class BoardPageFetcher(
    private val client: ComponentHolder,
    private val boardUrl: BoardURL,
) {
    suspend fun fetch(): LocalRule {
        val httpClient = client.httpClient

        val request = Request.Builder()
            .url(boardUrl.getHeadUrl())
            .build()
        val response = httpClient.newCall(request).fetch()

        val body = when (response.code) {
            200 -> {
                response.bodyText(Charset.forName("ms932"))
            }
            404 -> {
                response.bodyText()
            }
            else -> {
                throw HttpException(response.code, response.bodyText())
            }
        }

        return LocalRule(body)
    }
}
