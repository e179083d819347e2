/*
 * Sends a reply or a new thread to a board's CGI endpoint as an ms932-encoded form POST with
 * upper-case field names, then turns the HTTP response into a result. Both post methods build the
 * request the same way and send it through Call(...).fetch(). They then pass the response to
 * hasNoLastModified: a missing Last-Modified header means failure, and otherwise the response date
 * becomes the success time.
 */
package app.board

import call.Call
import com.google.android.gms.internal.measurement.fetch
import app.thread2.ThreadDraft
import app.ui.action.DirectionPanel
import okhttp3.OkHttpClient as CacheDirectory
import app.response.ResponseDraft
import okhttp3.Request.Builder as ViewModelLazy
import app.http.HttpResponseResult
import app.post.NewThreadResult
import app.post.PostResult
import app.post.NewThreadSuccess
import app.post.PostErrorResult
import app.post.PostFailedResult
import app.post.PostTimedSuccess
import app.binding.flow.escapeEmoji
import app.binding.flow.removeNewlines
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

class LegacyPoster(val httpClient: CacheDirectory) : PostStrategy {
    /** The client holder the view models are given; kind only told the build's merged holders apart. */
    constructor(httpClient: CacheDirectory, @Suppress("UNUSED_PARAMETER") kind: Int) : this(httpClient)

    /**
     * Replies to an existing thread. The form goes to the board's CGI URL, while the Referer is
     * the thread's own URL.
     */
    override suspend fun postThread(post: ResponseDraft, options: Map<String, String>): PostResult {
        // TIME is epoch seconds, and the Tokyo time zone does not change it because
        // Calendar.time.time is milliseconds since the epoch in any zone: 1234567 ms becomes
        // "1234". Name, mail and message pass through escapeEmoji before the ms932 encoding.
        val request = ViewModelLazy()
            .url(post.threadURL.getBoardURL().getCgiUrl())
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("BBS", post.threadURL.boardAddress)
                .add("KEY", post.threadURL.threadKey.toString())
                .add("TIME", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("NAME", post.name.escapeEmoji())
                .add("MAIL", post.mail.escapeEmoji())
                .add("MESSAGE", post.message.text.escapeEmoji())
                .build()
            )
            .header("Referer", post.threadURL.getUrl())
            .build()

        val response = Call(httpClient, request).fetch()
        if (hasNoLastModified(response)) {
            // Without Last-Modified, the status code and body are handed back as they came, with
            // an empty header map.
            return PostErrorResult(response.code, response.body(), emptyMap())
        } else {
            // Success takes its time from the response's date(). The !! requires that value to be
            // present.
            return PostTimedSuccess(date = response.date()!!, draft = post)
        }
    }

    /**
     * Creates a thread in the same way as postThread, with three differences: it sends no KEY, its
     * SUBJECT has newlines removed so the title stays on one line, and its Referer is the board
     * URL.
     */
    override suspend fun postBoard(post: ThreadDraft, options: Map<String, String>): NewThreadResult {
        val request = ViewModelLazy()
            .url(post.boardURL.getCgiUrl())
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("BBS", post.boardURL.boardAddress)
                .add("TIME", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("NAME", post.name.escapeEmoji())
                .add("MAIL", post.mail.escapeEmoji())
                .add("MESSAGE", post.message.text.escapeEmoji())
                .add("SUBJECT", post.title.escapeEmoji().removeNewlines())
                .build()
            )
            .header("Referer", post.boardURL.toString())
            .build()

        val response = Call(httpClient, request).fetch()
        if (hasNoLastModified(response)) {
            // Failure here is reported as PostFailedResult, the new-thread counterpart of
            // PostErrorResult.
            return PostFailedResult(response.code, response.body(), emptyMap())
        } else {
            return NewThreadSuccess(date = response.date()!!,
                boardURL = post.boardURL, title = post.title)
        }
    }

    companion object {
        // A post is only taken as accepted when the response carries a Last-Modified header.
        private fun hasNoLastModified(response: HttpResponseResult): Boolean {
            val headers = response.headers
            // Header names are lower-cased and grouped into a case-insensitive map, so the lookup
            // matches any spelling: "last-modified" is stored under that key and is still found by
            // "Last-Modified". Repeated headers append to one list.
            return !TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
                .apply {
                    for (index in 0 until headers.size) {
                        getOrPut(headers.name(index).lowercase(Locale.US)) { ArrayList(2) }.add(headers.value(index))
                    }
                }
                .containsKey("Last-Modified")
        }
    }
}
