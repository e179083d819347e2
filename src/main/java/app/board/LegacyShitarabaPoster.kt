/*
 * Sends replies and new threads to a board as ms932 forms, and sorts each server answer into a
 * redirect, success or error result. postThread and postBoard follow the same order. First, if the
 * shared httpClient's cookie jar holds a cookie named "a" for the page, a GET of a page runs and
 * can end the call early. Then the form is built, posted with a Referer header, and the answer
 * classified by status, challenge detection and the page title. hasSessionCookie only reads the
 * cookie jar; it never changes it.
 */
package app.board

import A0.c_2
import A4.b_2
import A4.f_2
import okhttp3.OkHttpClient as D_2
import F6.x_2
import F6.y_2
import okhttp3.HttpUrl as z_2
import app.binding.flow.escapeEmoji
import app.binding.flow.removeNewlines
import app.response.ResponseDraft
import app.post.NewThreadRedirectUrl
import app.post.NewThreadSuccess
import app.post.PostErrorResult
import app.post.PostFailedResult
import app.post.PostRedirectUrl
import app.post.NewThreadResult
import app.post.PostResult
import app.post.PostTimedSuccess
import app.http.isCloudflareChallenge
import app.thread2.ThreadDraft
import com.google.android.gms.internal.measurement.d2_2
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Posts to Shitaraba boards with an ms932 form.
 *
 * When the client holds an "a" cookie for the target, the page is loaded with a GET first.
 */
class LegacyShitarabaPoster(private val httpClient: D_2) : PostStrategy {

    override suspend fun postThread(draft: ResponseDraft, itemProxy: Map<String, String>): PostResult {
        val url = draft.threadURL

        // Check if we have a session (a) cookie
        val cookies = y_2()
        cookies.d(null, url.getUrl())
        // The cookie is looked up for the thread page URL, but the GET below fetches the response
        // list URL. With no "a" cookie the method goes straight to the POST.
        if (hasSessionCookie(cookies.a())) {
            // Load the response list page before posting
            val responseBuilder = y_2()
            responseBuilder.d(null, url.getResponseListUrl())

            val httpUrl1 = responseBuilder.a()
            val httpMethod1 = "GET"
            val httpHeaders1 = x_2(arrayOf<String>())
            val httpRequest1 = f_2(httpUrl1, httpMethod1, httpHeaders1, null, emptyMap<Class<*>, Any>())
            val httpCall1 = J6.i(this.httpClient, httpRequest1)
            val response1 = d2_2.b(httpCall1)

            // A challenge page stops the reply before anything is posted and returns the URL the
            // response reports, so the caller can open it. Any other unsuccessful status also
            // returns early, carrying the status code and body.
            if (isCloudflareChallenge(response1.code, response1.headers)) {
                return PostRedirectUrl((response1.request.url as z_2).toString())
            } else if (!response1.isSuccessful()) {
                return PostErrorResult(response1.code, response1.body(), emptyMap())
            }
        }

        // Build the response POST request
        val burst = b_2()
        burst.s(url.getResponseListUrl())

        val form = c_2(Charset.forName("ms932"))
        form.k("bbs", url.boardAddress)
        form.k("key", url.threadKey.toString())
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
        // The time zone and locale don't change this value: getTime is milliseconds since the
        // epoch, so 1700000000123 becomes "1700000000" in seconds.
        val time = (calendar.time.time / 1000).toString()
        form.k("time", time)
        // escapeEmoji is applied to every free-text field here, whereas ShitarabaPoster sends the
        // same fields unchanged in a UTF-8 form.
        form.k("FROM", draft.name.escapeEmoji())
        form.k("mail", draft.mail.escapeEmoji())
        form.k("MESSAGE", draft.message.value.escapeEmoji())
        form.k("submit", "書き込む")
        burst.o("POST", form.n())

        // The Referer is the thread page, not the response list URL the form is posted to.
        burst.g("Referer", url.getUrl())
        val httpRequest = burst.h()
        val httpCall = J6.i(this.httpClient, httpRequest)
        val response = d2_2.b(httpCall)

        // Success needs both a successful status and the success title, matched case-insensitively
        // anywhere in the body. A successful status without that title still ends as
        // PostErrorResult.
        if (isCloudflareChallenge(response.code, response.headers)) {
            return PostRedirectUrl((response.request.url as z_2).toString())
        } else if (response.isSuccessful() && SUCCESS_PATTERN.matcher(response.body()).find()) {
            // The result's timestamp comes from the response's date, not from the time field sent
            // in the form.
            return PostTimedSuccess(response.date()!!, draft)
        }

        return PostErrorResult(response.code, response.body(), emptyMap())
    }

    override suspend fun postBoard(draft: ThreadDraft, itemProxy: Map<String, String>): NewThreadResult {
        val board = draft.boardURL

        // Check if we have a session (a) cookie
        val cookies = y_2()
        cookies.d(null, board.getBoardUrl())
        // Here the cookie lookup and the preflight GET use the same board URL.
        if (hasSessionCookie(cookies.a())) {
            // Load the board page before posting
            val boardBuilder = y_2()
            boardBuilder.d(null, board.getBoardUrl())

            val httpUrl1 = boardBuilder.a()
            val httpMethod1 = "GET"
            val httpHeaders1 = x_2(arrayOf<String>())
            val httpRequest1 = f_2(httpUrl1, httpMethod1, httpHeaders1, null, emptyMap<Class<*>, Any>())
            val httpCall1 = J6.i(this.httpClient, httpRequest1)
            val response1 = d2_2.b(httpCall1)

            // These are the same early exits as in postThread, expressed with the new-thread
            // result types.
            if (isCloudflareChallenge(response1.code, response1.headers)) {
                return NewThreadRedirectUrl((response1.request.url as z_2).toString())
            } else if (!response1.isSuccessful()) {
                return PostFailedResult(response1.code, response1.body(), emptyMap())
            }
        }

        // Build the new thread POST request
        val burst = b_2()
        // New threads go to the board's CGI URL and carry a subject instead of a thread key.
        burst.s(board.getCgiUrl())

        val form = c_2(Charset.forName("ms932"))
        form.k("bbs", board.boardAddress)
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
        val time = (calendar.time.time / 1000).toString()
        form.k("time", time)
        // Newlines are removed from the title after emoji escaping, so the subject is sent as one
        // line.
        form.k("subject", draft.title.escapeEmoji().removeNewlines())
        form.k("FROM", draft.name.escapeEmoji())
        form.k("mail", draft.mail.escapeEmoji())
        form.k("MESSAGE", draft.message.value.escapeEmoji())
        form.k("submit", "新規スレッド作成")
        burst.o("POST", form.n())

        // The cookie check and the preflight use getBoardUrl, but the Referer is the board
        // object's string form.
        burst.g("Referer", board.toString())
        val httpRequest = burst.h()
        val httpCall = J6.i(this.httpClient, httpRequest)
        val response = d2_2.b(httpCall)

        return if (isCloudflareChallenge(response.code, response.headers)) {
            NewThreadRedirectUrl((response.request.url as z_2).toString())
        } else if (response.isSuccessful() && SUCCESS_PATTERN.matcher(response.body()).find()) {
            // On success the result carries the response date, the board and the original title.
            NewThreadSuccess(response.date()!!, board, draft.title)
        } else {
            PostFailedResult(response.code, response.body(), emptyMap())
        }
    }

    // True when the client holds a cookie named "a" for the URL
    fun hasSessionCookie(httpUrl: z_2): Boolean {
        // Returns on the first cookie named exactly "a", and an empty cookie list gives false.
        // Only the name is compared, so a cookie with any value, even an empty one, counts.
        val cookies = this.httpClient.cookieJar.loadForRequest(httpUrl)
        for (cookie in cookies) {
            if (cookie.name == "a") return true
        }
        return false
    }

    companion object {
        /**
         * The pattern is checked against the whole response body, and ShitarabaPoster uses the
         * same one.
         */
        private val SUCCESS_PATTERN = Pattern.compile(
            "<title>書きこみました。</title>",
            Pattern.CASE_INSENSITIVE
        )
    }
}
