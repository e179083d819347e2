/*
 * Sends replies and new threads to a Shitaraba board as EUC-JP encoded form posts and maps each
 * response to a result. Both methods fill the same core fields: the two board address segments,
 * the escaped name, mail and message, and a timestamp in seconds. Each request runs on the
 * injected client and is awaited as a suspend call. The response is closed by use once it is
 * mapped. Success carries the server's Date header, and failure carries the status code and
 * message.
 */
package app.board

import app.bbs.url.ShitarabaBoardURL
import app.binding.flow.escapeEmoji
import app.binding.flow.removeNewlines
import com.google.android.gms.internal.measurement.await
import app.post.PostFailedResult as NewThreadFailure
import app.post.NewThreadResult
import app.post.NewThreadSuccess
import app.post.PostErrorResult as PostFailure
import app.post.PostResult
import app.post.PostTimedSuccess as PostSuccess
import app.response.ResponseDraft
import app.thread2.SimpleThreadURL as ShitarabaThreadURL
import app.thread2.ThreadDraft
import jp.quavomex.shitaraba.domain.model.thread.Title
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ShitarabaPoster2(
    private val httpClient: OkHttpClient
) : PostStrategy {
    override suspend fun postThread(
        request: ResponseDraft,
        cookies: Map<String, String>
    ): PostResult {
        val httpRequest = Request.Builder().apply {
            url(request.threadURL.getResponseListUrl())
            method(
                "POST",
                FormBody.Builder(Charset.forName("euc-jp"))
                    .apply {
                        // For a board address such as "game/12345", DIR gets "game" and BBS gets
                        // "12345". The address must have at least two segments, and threadURL must
                        // be a SimpleThreadURL or the cast throws.
                        add("DIR", (request.threadURL as ShitarabaThreadURL).boardAddress.split("/")[0])
                        add("BBS", request.threadURL.boardAddress.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1])
                        add("KEY", request.threadURL.threadKey.toString())
                        add("MAIL", request.mail.escapeEmoji())
                        add("NAME", request.name.escapeEmoji())
                        // Calendar.time gives the same instant whatever the zone, so TIME is epoch
                        // seconds: 1700000000123 ms becomes "1700000000".
                        add("TIME", Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time.div(1000).toString())
                        add("MESSAGE", request.message.value.escapeEmoji())
                    }.build()
            )
            header(
                "Referer", request.threadURL.getUrl()
            )
        }.build()
        val response = httpClient.newCall(httpRequest).await()
        // An X-JBBS-Error header marks the post as failed even on a successful HTTP status
        return response.use { if (response.isSuccessful && !response.headers.names().contains("X-JBBS-Error")) {
            // If the Date header is missing or can't be parsed, this throws NullPointerException
            // instead of returning a result.
            PostSuccess(response.headers.getDate("Date")!!, request)
        } else {
            // A 200 response with X-JBBS-Error also ends here, with code 200.
            PostFailure(response.code, response.message, emptyMap())
        } }
    }

    override suspend fun postBoard(
        request: ThreadDraft,
        cookies: Map<String, String>
    ): NewThreadResult {
        val httpRequest = Request.Builder().apply {
            // New threads go to the board's CGI URL, and there is no KEY because the thread does
            // not exist yet.
            url(request.boardURL.getCgiUrl())
            method(
                "POST",
                FormBody.Builder(Charset.forName("euc-jp")).apply {
                    add("DIR", (request.boardURL as ShitarabaBoardURL).boardAddress.split("/")[0])
                    add("BBS", request.boardURL.boardAddress.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1])
                    add("NAME", request.name.escapeEmoji())
                    add("MAIL", request.mail.escapeEmoji())
                    add("TIME", Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time.div(1000).toString())
                    add("MESSAGE", request.message.value.escapeEmoji())
                    // The title is wrapped in Title and escaped, and removeNewlines is applied
                    // last.
                    add("SUBJECT", Title(request.title).value.escapeEmoji().removeNewlines())
                }.build()
            )
            header(
                "Referer", request.boardURL.toString()
            )
        }.build()

        val response = httpClient.newCall(httpRequest).await()
        // An X-JBBS-Error header marks the post as failed even on a successful HTTP status
        return response.use { if (response.isSuccessful && !response.headers.names().contains("X-JBBS-Error")) {
            NewThreadSuccess(response.headers.getDate("Date")!!, request.boardURL, request.title)
        } else {
            NewThreadFailure(response.code, response.message, emptyMap())
        } }
    }

    companion object
}
