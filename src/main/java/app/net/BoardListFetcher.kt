/*
 * Downloads a board menu page, works out its text encoding and reads it line by line into an
 * ordered set of boards. Lines matching the category pattern change the current category. Link
 * lines that parse as board URLs become BoardSummary entries keyed by board ID, and a repeat only
 * widens the category of the entry already stored. The result keeps first-seen order. A
 * non-success reply goes through checkResponse and then raises HttpException with the decoded
 * body.
 */
package app.net

import app.bbs.url.BoardList
import app.board.BoardListRequest
import app.bbs.url.BoardSummary
import app.bbs.url.BoardUrlParser
import app.board.LegacyPoster as HttpClient
import app.http.checkResponse
import com.google.android.gms.internal.measurement.fetch
import org.mozilla.universalchardet.UniversalDetector
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.board.Category
import jp.quavomex.shitaraba.port.adapter.HttpException
import okhttp3.Request

internal class BoardListFetcher(
    private val client: HttpClient,
    private val request: BoardListRequest,
) {
    suspend fun fetch(): BoardList {
        val httpClient = client.httpClient
        val req = Request.Builder()
            .url(request.url)
            .build()
        val call = httpClient.newCall(req)
        val res = call.fetch()

        // The encoding comes from the reply's declared charset. Failing that, the raw bytes are
        // fed to UniversalDetector in 8192-byte chunks until it is sure or the data ends, and if
        // it still names nothing the platform default is used.
        val charset = res.contentCharset
            ?: res.bytes().let { bytes ->
                val detector = UniversalDetector(null)
                ByteArrayInputStream(bytes).use { stream ->
                    val buffer = ByteArray(8192)
                    var read = stream.read(buffer)
                    while (read > 0 && !detector.isDone) {
                        detector.handleData(buffer, 0, read)
                        read = stream.read(buffer)
                    }
                    detector.dataEnd()
                    detector.detectedCharset?.let(Charset::forName)
                }
            }
            ?: Charset.defaultCharset()

        if (res.isSuccessful()) {
            val parser = BbsMenuParser(request.url)
            val includePink = request.includePink
            val boards = LinkedHashMap<String, BoardSummary>()
            res.bodyStream()
                .bufferedReader(charset)
                .use {
                    var currentCategory = Category.NONE
                    var index = 0
                    for (line in it.lineSequence()) {
                        val category: Category? = BbsMenuParser.categoryRegex.find(line)
                            ?.groups?.get(1)
                            ?.let { group -> Category.of(group.value) }
                        if (category != null) {
                            currentCategory = category
                            continue
                        }

                        val link = parser.parseLink(line) ?: continue
                        if (!BoardUrlParser.isBoardUrl(link.first)) {
                            continue
                        }
                        val url = BoardUrlParser.parseBoardUrl(link.first)
                        val key = url.toBoardID().getKey()
                        val bbs = url.server.bbs

                        // カテゴリ外の板と、許可されていないPINKの板は除外する
                        if ((bbs != BBS.SC && bbs != BBS.Net5ch && bbs != BBS.Open || currentCategory != Category.NONE) &&
                            (bbs != BBS.Pink || includePink)
                        ) {
                            val existing = boards[key]
                            if (existing != null) {
                                // 同じ板が複数のカテゴリに現れた場合はカテゴリをカンマ区切りで結合する
                                val existingCategory = Category.of(existing.category)
                                val existingValue = existingCategory.value
                                // Merging is skipped when the stored value is null or already
                                // lists the current category. With "News" stored, a later "Sports"
                                // heading gives "News,Sports", and a second "News" changes
                                // nothing; the entry keeps its URL, name and order.
                                if (existingCategory != currentCategory &&
                                    existingValue != null &&
                                    !existingValue.split(',').contains(currentCategory.value)
                                ) {
                                    val merged = Category.of(listOf(existingValue, currentCategory.value).joinToString(","))
                                    boards[key] = BoardSummary(existing.url, existing.name, merged.value, existing.order)
                                }
                                // Duplicates never reach the counter below, so order numbers stay
                                // consecutive over distinct boards.
                                continue
                            }

                            // Machi and Shitraba boards are always stored without a category,
                            // whatever heading they appear under.
                            val boardCategory = if (bbs != BBS.Machi && bbs != BBS.Shitraba) {
                                currentCategory
                            } else {
                                Category.NONE
                            }
                            // Incremented before use, so the first board gets order 1.
                            index++
                            boards[key] = BoardSummary(url, link.second, boardCategory.value, index)
                        }
                    }
                }
            return BoardList(boards.values)
        } else {
            checkResponse(res)
            throw HttpException(res.code, res.bodyText(charset))
        }
    }
}
