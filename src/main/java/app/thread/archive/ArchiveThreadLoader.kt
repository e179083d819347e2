/*
 * Downloads a thread's archive page, parses its responses, and returns the ones past the stored
 * last-read position. It also rewrites the thread's stored data. The body is read into memory once
 * and then decoded twice. The first pass produces parsed responses for the update. The second pass
 * rebuilds the line-based file that `ThreadFileStore` saves. A 404 reports the thread as deleted.
 * Any other non-success status raises `HttpException`.
 */
package app.thread.archive

import app.board.data.ThreadFileStore
import app.dranetra.CrLfLineReader
import app.response.Responses
import app.response.ThreadUpdate
import app.thread2.ThreadState
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.text.ParseException
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.domain.model.thread.Title
import jp.quavomex.shitaraba.port.adapter.HttpException
import com.google.android.gms.internal.measurement.await
import okhttp3.OkHttpClient
import okhttp3.Request

class ArchiveThreadLoader internal constructor(
    private val httpClient: OkHttpClient,
    private val responseNumbers: ThreadFileStore,
) {
    companion object {
        /**
         * Used only when the response's Content-Type declares no charset.
         */
        private val ENCODING = Charset.forName("euc-jp")
    }

    private val datFormatter = DatFormatter()

    suspend fun fetchThread(threadURL: ThreadURL): ThreadUpdate {
        val url = threadURL
        val request = Request.Builder()
            .url("https://${url.server}/bbs/read_archive.cgi/${url.boardAddress}/${url.threadKey}/")
            .build()
        val response = httpClient.newCall(request).await()
        // A missing archive is reported as a deleted thread, dated by the server's Date header.
        if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
            response.close()
            return ThreadUpdate(response.headers.getDate("Date")!!, ThreadState.Deleted)
        }
        if (!response.isSuccessful) {
            throw HttpException(response.code, response.body!!.string())
        }

        // The first line is the header; responses follow until the end marker.
        val bodyBytes = response.body!!.bytes()
        // The first pass skips the header line and stops at the first line matching the end
        // marker.
        val parsed = InputStreamReader(bodyBytes.inputStream(), response.body!!.contentType()?.charset(ENCODING) ?: ENCODING).use { isr ->
            CrLfLineReader(isr).use { reader ->
                reader.lineSequence()
                    .drop(1)
                    .takeWhile { !DatFormatter.endPattern.matcher(it).find() }
                    .map { datFormatter.parseLine(it) }
                    .toList()
            }
        }
        Responses(parsed)

        // For example, a last-read position of 10 gives a cutoff of response 11.
        val cutOff = ResponseNumber(responseNumbers.readLastReadPosition(threadURL) + 1)
        // This assumes `parsed` is ordered by response number. A negative index means no response
        // carries exactly the cutoff number.
        val index = parsed.binarySearch { compareValues(it.number, cutOff.value) }
        // When the cutoff number is absent, the sublist starts at `parsed.size`, so no new
        // responses are returned.
        val newResponses: Responses = Responses(parsed.subList(if (index < 0) parsed.size else index, parsed.size))

        // The second pass re-reads the same buffered bytes, because the HTTP body can be consumed
        // only once.
        val stream = bodyBytes.inputStream()
        val start = responseNumbers.readLastReadPosition(threadURL)
        val charset = response.body!!.contentType()?.charset(ENCODING) ?: ENCODING
        val bytes = InputStreamReader(stream, charset).use { isr ->
            CrLfLineReader(isr).use { reader ->
                buildString {
                    // A stored position of 0 means a full file is built. The title from the header
                    // line is folded into the first response's line.
                    if (start == 0) {
                        // Nothing stored yet: the title goes into the first stored line.
                        val titleMatcher = DatFormatter.titlePattern.matcher(reader.readLine()!!)
                        if (!titleMatcher.find()) {
                            throw IOException("title not found.")
                        }
                        val title = Title(titleMatcher.group(1))
                        val firstLine = reader.readLine()
                        val firstMatcher = DatFormatter.resPattern.matcher(firstLine)
                        if (!firstMatcher.find()) {
                            throw ParseException(firstLine, 0)
                        }
                        append(DatFormatter.toLine(firstMatcher, title))
                    } else {
                        // Skips the header plus `start` responses. With `start` = 10, the next
                        // line read is response 11.
                        repeat(start + 1) { reader.readLine() }
                    }
                    while (true) {
                        val line = reader.readLine()
                        if (line == null || DatFormatter.endPattern.matcher(line).find()) {
                            break
                        }
                        val matcher = DatFormatter.resPattern.matcher(line)
                        // Copying also stops at the first line that does not match the response
                        // pattern.
                        if (!matcher.find()) {
                            break
                        }
                        append(DatFormatter.toLine(matcher, null))
                    }
                }.toByteArray(charset)
            }
        }
        // The rebuilt text is encoded in the same charset it was decoded with before being stored.
        responseNumbers.writeBytes(threadURL.toThreadID(), bytes)
        return ThreadUpdate(response.headers.getDate("Date")!!, ThreadState.DatDrop, newResponses)
    }
}
