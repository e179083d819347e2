package app.board

import call.Call
import com.google.android.gms.internal.measurement.await
import app.thread2.ThreadDraft
import app.ui.action.DirectionPanel
import okhttp3.OkHttpClient as CacheDirectory
import app.response.ResponseDraft
import app.ui.views.ViewModelLazy
import result.HttpResponseResult
import result.NewThreadSuccess
import result.PostErrorResult
import result.PostFailedResult
import result.PostTimedSuccess
import util.escapeEmoji
import util.removeNewlines
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

class LegacyPoster(private val httpClient: CacheDirectory) : PostStrategy {

    override suspend fun postReply(post: ResponseDraft, options: Map<PostOption, Any>): PostResult {
        val request = ViewModelLazy()
            .url(post.threadURL.cgiUrl)
            .method("POST", DirectionPanel(Charset.forName("ms932"))
                .add("BBS", post.threadURL.boardAddress)
                .add("KEY", post.threadURL.threadKey.toString())
                .add("TIME", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("NAME", escapeEmoji(post.name))
                .add("MAIL", escapeEmoji(post.mail))
                .add("MESSAGE", escapeEmoji(post.message.text))
                .build()
            )
            .header("Referer", post.threadURL.url)
            .build()

        val response = Call(httpClient, request).await()
        // Success depends only on the Last-Modified header. The status code is never checked, so
        // any response with that header counts as accepted.
        if (hasNoLastModified(response)) {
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
                .add("BBS", post.boardURL.boardAddress)
                .add("TIME", (Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN).time.time / 1000).toString())
                .add("NAME", escapeEmoji(post.name))
                .add("MAIL", escapeEmoji(post.mail))
                .add("MESSAGE", escapeEmoji(post.message.text))
                .add("SUBJECT", removeNewlines(escapeEmoji(post.title)))
                .build()
            )
            .header("Referer", post.boardURL.toString())
            .build()

        val response = Call(httpClient, request).await()
        if (hasNoLastModified(response)) {
            return PostFailedResult(statusCode = response.code, text = response.text(), headers = emptyMap())
        } else {
            return NewThreadSuccess(date = response.date()!!,
                boardURL = post.boardURL, title = post.title)
        }
    }

    companion object {
        // A post is only taken as accepted when the response carries a Last-Modified header.
        private fun hasNoLastModified(response: HttpResponseResult): Boolean {
            val headers = response.headers
            // Keys are lowercased before they are stored. The map's case-insensitive comparator
            // still lets "Last-Modified" find them; a plain TreeMap would never match.
            return !TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
                .apply {
                    for (index in 0 until headers.size()) {
                        // Repeated header names collect their values in one list under a single
                        // key.
                        getOrPut(headers.name(index).lowercase(Locale.US)) { ArrayList(2) }.add(headers.value(index))
                    }
                }
                .containsKey("Last-Modified")
        }
    }
}
