/*
 * Sends replies and new threads as UTF-8 forms in a single POST, with no preflight request, and
 * turns the answer into a success or failure result. A successful status without the success title
 * makes parseHiddenFields pull "confirmed" and "time" out of the page, and the failure result
 * carries them. Passing that map back as itemProxy on the next call resends the stored time, adds
 * a "feature" field and switches the submit label to the acceptance text. Both methods share this
 * time, confirmation and response handling; they differ in target URL, form fields and result
 * types.
 */
package app.board

import A0.c_2
import A4.b_2
import okhttp3.OkHttpClient as D_2
import app.binding.flow.removeNewlines
import app.response.ResponseDraft
import app.post.NewThreadSuccess
import app.post.PostErrorResult
import app.post.PostFailedResult
import app.post.NewThreadResult
import app.post.PostResult
import app.post.PostTimedSuccess
import app.thread2.ThreadDraft
import com.google.android.gms.internal.measurement.d2_2
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Posts to Shitaraba boards with a UTF-8 form.
 *
 * When the server answers with a confirmation page, its hidden "confirmed" and "time"
 * values are returned so that they can be sent again with the next attempt.
 */
class ShitarabaPoster(
    private val httpClient: D_2
) : PostStrategy {

    override suspend fun postThread(draft: ResponseDraft, itemProxy: Map<String, String>): PostResult {
        val reqBuilder = b_2()
        reqBuilder.s(draft.threadURL.getResponseListUrl())
        val form = c_2(Charset.forName("utf-8"))
        form.k("FROM", draft.name)
        form.k("mail", draft.mail)
        form.k("MESSAGE", draft.message.value)
        form.k("bbs", draft.threadURL.boardAddress)

        // A missing key and an empty string both fall back to the current epoch seconds. Only a
        // non-empty stored value from an earlier confirmation page is reused.
        val time = if (itemProxy["time"].isNullOrEmpty()) {
            val c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
            (c.time.time / 1000).toString()
        } else {
            itemProxy["time"] ?: ""
        }
        form.k("time", time)
        form.k("key", draft.threadURL.threadKey.toString())
        // The key alone decides here: a "confirmed" entry with an empty value still adds an empty
        // feature field and the acceptance label.
        if (itemProxy.containsKey("confirmed")) {
            form.k("feature", itemProxy["confirmed"] ?: "")
        }
        form.k("submit", if (itemProxy.containsKey("confirmed")) {
            "上記全てを承諾して書き込む"
        } else {
            "書き込む"
        })
        reqBuilder.o("POST", form.n())
        reqBuilder.g("Referer", draft.threadURL.getUrl())
        val request = reqBuilder.h()
        val call = J6.i(this.httpClient, request)
        val result = d2_2.b(call)
        // An unsuccessful status returns the raw body and no hidden fields, so a retry starts
        // without confirmation values.
        return if (!result.isSuccessful()) {
            PostErrorResult(result.code, result.body(), emptyMap())
        } else if (!SUCCESS_PATTERN.matcher(result.body()).find()) {
            // Hidden fields are read from the untouched body s, while the returned body has only
            // its first <ul> block emptied. Flag 32 is Pattern.DOTALL, so the lazy match can span
            // lines: "<ul class=a>\n<li>x</li>\n</ul><ul>y</ul>" becomes "<ul></ul><ul>y</ul>".
            val s = result.body()
            // Empty the first <ul> block of the returned page
            val pattern = Pattern.compile("<ul.*?>.*?</ul>", 32)
            val s2 = pattern.matcher(s).replaceFirst("<ul></ul>")
            PostErrorResult(result.code, s2, parseHiddenFields(s))
        } else {
            val date = result.date()
            // The success result takes the response's date, not the time value that was sent.
            PostTimedSuccess(date!!, draft)
        }
    }

    override suspend fun postBoard(draft: ThreadDraft, itemProxy: Map<String, String>): NewThreadResult {
        val reqBuilder = b_2()
        reqBuilder.s(draft.boardURL.getCgiUrl())
        val form = c_2(Charset.forName("utf-8"))
        // No thread key is sent for a new thread. The subject loses its newlines, but unlike
        // LegacyShitarabaPoster no field is emoji-escaped.
        form.k("subject", draft.title.removeNewlines())
        form.k("FROM", draft.name)
        form.k("mail", draft.mail)
        form.k("MESSAGE", draft.message.value)
        form.k("bbs", draft.boardURL.boardAddress)

        val time = if (itemProxy["time"].isNullOrEmpty()) {
            val c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPAN)
            (c.time.time / 1000).toString()
        } else {
            itemProxy["time"] ?: ""
        }
        form.k("time", time)
        if (itemProxy.containsKey("confirmed")) {
            form.k("feature", itemProxy["confirmed"] ?: "")
        }

        form.k("submit", if (itemProxy.containsKey("confirmed")) {
            "上記全てを承諾して書き込む"
        } else {
            "新規スレッド作成"
        })
        reqBuilder.o("POST", form.n())
        reqBuilder.g("Referer", draft.boardURL.toString())
        val request = reqBuilder.h()
        val call = J6.i(this.httpClient, request)
        val result = d2_2.b(call)
        // This has the same three-way outcome as postThread, using PostFailedResult for both
        // failure branches and NewThreadSuccess on success.
        return if (!result.isSuccessful()) {
            PostFailedResult(result.code, result.body(), emptyMap())
        } else if (!SUCCESS_PATTERN.matcher(result.body()).find()) {
            val s = result.body()
            // Empty the first <ul> block of the returned page
            val pattern = Pattern.compile("<ul.*?>.*?</ul>", 32)
            val s2 = pattern.matcher(s).replaceFirst("<ul></ul>")
            PostFailedResult(result.code, s2, parseHiddenFields(s))
        } else {
            val date = result.date()
            NewThreadSuccess(date!!, draft.boardURL, draft.title)
        }
    }

    companion object {
        private val SUCCESS_PATTERN = Pattern.compile(
            "<title>書きこみました。</title>",
            Pattern.CASE_INSENSITIVE
        )

        /**
         * find takes only the first match in the page, and each lazy group stops at the first
         * closing quote-and-bracket after the value. For example, name=time value="1700000000">
         * yields "1700000000", and value="confirmed:abc"> yields "confirmed:abc" with its prefix
         * kept.
         */
        private val TIME_REGEX = "time value=\"(.+?)\">".toRegex()
        private val CONFIRMED_REGEX = "value=\"(confirmed:.+?)\">".toRegex()

        /**
         * The returned map holds zero, one or two entries keyed "confirmed" and "time", the same
         * keys postThread and postBoard read from itemProxy. A field absent from the page is left
         * out.
         */
        private fun parseHiddenFields(body: String?): HashMap<String, String> {
            val confirmedMatch = CONFIRMED_REGEX.find(body!!)
            val timeMatch = TIME_REGEX.find(body)
            val hidden = HashMap<String, String>()
            if (confirmedMatch != null) {
                val group = confirmedMatch.groups[1]
                if (group != null) {
                    hidden.put("confirmed", group.value)
                }
            }
            if (timeMatch != null) {
                val group = timeMatch.groups[1]
                if (group != null) {
                    hidden.put("time", group.value)
                }
            }
            return hidden
        }
    }
}
