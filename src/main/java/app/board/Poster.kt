/*
 * Posts replies and new threads to a board's CGI endpoint as ms932-encoded forms, using lower-case
 * bbs/key/time keys, FROM, MESSAGE and a fixed submit value. Each post method classifies the
 * response in a fixed order. First it checks for an mgate.cgi request on an SC board, then
 * isFailedResponse, and only then does it report success with the response date. Because the
 * redirect check comes first, such a response is reported as a redirect whatever its body holds.
 */
package app.board

import call.Call
import com.google.android.gms.internal.measurement.fetch
import app.thread2.ThreadDraft
import app.ui.action.DirectionPanel
import jp.quavomex.shitaraba.domain.model.board.BBS
import okhttp3.OkHttpClient as CacheDirectory
import app.response.ResponseDraft
import okhttp3.Request.Builder as ViewModelLazy
import app.http.HttpResponseResult
import app.post.NewThreadRedirectUrl as NewThreadRedirectResult
import app.post.NewThreadResult
import app.post.NewThreadSuccess
import app.post.PostErrorResult
import app.post.PostFailedResult
import app.post.PostRedirectUrl as PostRedirectResult
import app.post.PostResult
import app.post.PostTimedSuccess
import app.binding.flow.escapeEmoji
import app.binding.flow.removeNewlines
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class Poster(private val httpClient: CacheDirectory) : PostStrategy {

    /**
     * The form goes to the board's CGI URL and the Referer is the thread URL. time is epoch
     * seconds, which is the same value in any time zone.
     */
    override suspend fun postThread(post: ResponseDraft, options: Map<String, String>): PostResult {
        val request = ViewModelLazy()
            .url(post.threadURL.getBoardURL().getCgiUrl())
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("bbs", post.threadURL.boardAddress)
                .add("key", post.threadURL.threadKey.toString())
                .add("time", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("FROM", post.name.escapeEmoji())
                .add("mail", post.mail.escapeEmoji())
                .add("MESSAGE", post.message.text.escapeEmoji())
                .add("submit", "書き込む")
                .build()
            )
            .header("Referer", post.threadURL.getUrl())
            .build()

        val response = Call(httpClient, request).fetch()
        if (isMgateRedirect(post.threadURL.server.bbs, response)) {
            // The redirect result carries the URL of the response's request, which is the
            // mgate.cgi address just matched.
            return PostRedirectResult(response.request.url.toString())
        } else if (isFailedResponse(response)) {
            return PostErrorResult(response.code, response.body(), emptyMap())
        } else {
            // The !! requires the response to have a date, which is returned together with the
            // draft.
            return PostTimedSuccess(date = response.date()!!, draft = post)
        }
    }

    /**
     * Starting a thread adds a subject with newlines removed and leaves out key. The Referer is
     * the board URL itself.
     */
    override suspend fun postBoard(post: ThreadDraft, options: Map<String, String>): NewThreadResult {
        val request = ViewModelLazy()
            .url(post.boardURL.getCgiUrl())
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("bbs", post.boardURL.boardAddress)
                .add("time", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("subject", post.title.escapeEmoji().removeNewlines())
                .add("FROM", post.name.escapeEmoji())
                .add("mail", post.mail.escapeEmoji())
                .add("MESSAGE", post.message.text.escapeEmoji())
                .add("submit", "新規スレッド作成")
                .build()
            )
            .header("Referer", post.boardURL.toString())
            .build()

        val response = Call(httpClient, request).fetch()

        if (isMgateRedirect(post.boardURL.server.bbs, response)) {
            return NewThreadRedirectResult(response.request.url.toString())
        } else if (isFailedResponse(response)) {
            // A failure returns the status code and body with an empty header map.
            return PostFailedResult(response.code, response.body(), emptyMap())
        } else {
            return NewThreadSuccess(date = response.date()!!,
                boardURL = post.boardURL, title = post.title)
        }
    }

    companion object {
        /**
         * The pattern is matched with find, so the title may sit anywhere in the body. It is
         * case-insensitive, so <TITLE> matches too.
         */
        private val postedPattern = Pattern.compile("<title>書きこみました。</title>", Pattern.CASE_INSENSITIVE)

        /**
         * Posting failed unless the response succeeded and its body shows the posted title
         * or the `<!-- 2ch_X:true -->` marker.
         */
        private fun isFailedResponse(response: HttpResponseResult): Boolean {
            // && binds tighter than ||. A non-successful response therefore fails at once, and a
            // successful one fails only when the title and the marker are both absent.
            return !response.isSuccessful() || !postedPattern.matcher(response.body()).find() && !response.body().contains("<!-- 2ch_X:true -->", ignoreCase = false)
        }

        private fun isMgateRedirect(bbs: BBS, response: HttpResponseResult): Boolean {
            // Index 1 of the path must be mgate.cgi. For /test/mgate.cgi the segments are [test,
            // mgate.cgi], so this holds, while /mgate.cgi has one segment and fails the size
            // check. Boards other than BBS.SC never count.
            return bbs == BBS.SC && response.request.url.pathSegments.size >= 2 && response.request.url.pathSegments[1] == "mgate.cgi"
        }
    }
}
