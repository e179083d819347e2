package app.board

import call.Call
import com.google.android.gms.internal.measurement.await
import app.thread2.ThreadDraft
import app.ui.action.DirectionPanel
import jp.quavomex.shitaraba.domain.model.board.BBS
import okhttp3.OkHttpClient as CacheDirectory
import app.response.ResponseDraft
import app.ui.views.ViewModelLazy
import result.HttpResponseResult
import result.NewThreadRedirectResult
import result.NewThreadSuccess
import result.PostErrorResult
import result.PostFailedResult
import result.PostRedirectResult
import result.PostTimedSuccess
import util.escapeEmoji
import util.removeNewlines
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class Poster(private val httpClient: CacheDirectory) : PostStrategy {

    override suspend fun postReply(post: ResponseDraft, options: Map<PostOption, Any>): PostResult {
        val request = ViewModelLazy()
            .url(post.threadURL.cgiUrl)
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("bbs", post.threadURL.boardAddress)
                .add("key", post.threadURL.threadKey.toString())
                .add("time", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("FROM", escapeEmoji(post.name))
                .add("mail", escapeEmoji(post.mail))
                .add("MESSAGE", escapeEmoji(post.message.text))
                .add("submit", "書き込む")
                .build()
            )
            .header("Referer", post.threadURL.url)
            .build()

        val response = Call(httpClient, request).await()
        // The redirect check runs first. Without a success marker in its body, isFailedResponse
        // would otherwise report the redirected page as a failure.
        if (isMgateRedirect(post.threadURL.server.bbs, response)) {
            return PostRedirectResult(response.request.url.urlString)
        } else if (isFailedResponse(response)) {
            return PostErrorResult(statusCode = response.code, text = response.text(), headers = emptyMap())
        } else {
            // This throws if the response carries no date.
            return PostTimedSuccess(date = response.date()!!, post = post)
        }
    }

    override suspend fun postNewThread(post: ThreadDraft, options: Map<PostOption, Any>): PostResult {
        val request = ViewModelLazy()
            .url(post.boardURL.cgiUrl)
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("bbs", post.boardURL.boardAddress)
                .add("time", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("subject", removeNewlines(escapeEmoji(post.title)))
                .add("FROM", escapeEmoji(post.name))
                .add("mail", escapeEmoji(post.mail))
                .add("MESSAGE", escapeEmoji(post.message.text))
                .add("submit", "新規スレッド作成")
                .build()
            )
            .header("Referer", post.boardURL.toString())
            .build()

        val response = Call(httpClient, request).await()

        if (isMgateRedirect(post.boardURL.server.bbs, response)) {
            return NewThreadRedirectResult(response.request.url.urlString)
        } else if (isFailedResponse(response)) {
            return PostFailedResult(statusCode = response.code, text = response.text(), headers = emptyMap())
        } else {
            return NewThreadSuccess(date = response.date()!!,
                boardURL = post.boardURL, title = post.title)
        }
    }

    companion object {
        /**
         * CASE_INSENSITIVE only relaxes letter case; the Japanese title must match exactly.
         */
        private val postedPattern = Pattern.compile("<title>書きこみました。</title>", Pattern.CASE_INSENSITIVE)

        /**
         * Posting failed unless the response succeeded and its body shows the posted title
         * or the `<!-- 2ch_X:true -->` marker.
         */
        private fun isFailedResponse(response: HttpResponseResult): Boolean {
            // Because && binds tighter than ||, this reads as: not successful, or neither the
            // title nor the marker appears in the body.
            return !response.isSuccessful() || !postedPattern.matcher(response.text()).find() && !response.text().contains("<!-- 2ch_X:true -->", ignoreCase = false)
        }

        private fun isMgateRedirect(bbs: BBS, response: HttpResponseResult): Boolean {
            // Only BBS.SC boards redirect this way. For the path "/test/mgate.cgi" the segments
            // are ["test", "mgate.cgi"], so index 1 is tested.
            return bbs == BBS.SC && response.request.url.pathSegments.size >= 2 && response.request.url.pathSegments[1] == "mgate.cgi"
        }
    }
}
