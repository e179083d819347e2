package app.http

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Date
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response

/**
 * A finished HTTP exchange whose body has been read in full, so the connection is already closed
 * and the body can be read any number of times, as text in any charset.
 */
class HttpResponseResult(response: Response, private val bytes: ByteArray) {
    @JvmField
    val code: Int = response.code

    @JvmField
    val headers: Headers = response.headers

    @JvmField
    val request: Request = response.request

    private val successful: Boolean = response.isSuccessful
    private val reason: String = response.message
    private val contentType: MediaType? = response.body?.contentType()
    /** The charset the response names, or null. */
    val contentCharset: Charset? = contentType?.charset()

    /** The raw body, as the dat fetchers read it. */
    @JvmField
    val body: ByteArray = bytes

    /** The status code, under the name the board fetchers read it by. */
    val status: Int get() = code

    /** True for a 2xx status. */
    val isSuccess: Boolean get() = successful

    fun isSuccessful(): Boolean = successful

    /** The reason phrase of the status line. */
    fun message(): String = reason

    /** The raw body. */
    fun bytes(): ByteArray = bytes

    /** The body as text in the charset the response names, UTF-8 when it names none. */
    fun bodyText(): String = String(bytes, contentCharset ?: Charsets.UTF_8)

    /** The charset the response names, or [fallback] when it names none. */
    fun responseCharset(fallback: Charset): Charset = contentCharset ?: fallback

    /** The body as text in the given charset, whatever the response names. */
    fun bodyText(charset: Charset): String = String(bytes, charset)

    /** The raw body as a stream. */
    fun bodyStream(): InputStream = ByteArrayInputStream(bytes)

    /** True when a dat request was answered with an HTML page (an error page) instead of a dat. */
    fun isErrorPage(): Boolean = contentType?.subtype.equals("html", ignoreCase = true)

    /** The body text, under the name the posters read it by. */
    fun body(): String = bodyText()

    /** The body text in the board's charset, as the list parsers take it. */
    fun parse(charset: Charset): String = bodyText(charset)

    /** The Date header, or null without one. */
    fun date(): Date? = headers.getDate("Date")

    /** The Last-Modified header, or null without one. */
    fun lastModified(): Date? = headers.getDate("Last-Modified")

    companion object {
        /** Runs the call on the calling thread and reads the whole body. */
        @JvmStatic
        fun execute(call: okhttp3.Call): HttpResponseResult = call.execute().use { response ->
            HttpResponseResult(response, response.body?.bytes() ?: ByteArray(0))
        }
    }
}

/** The same response, under the name the board fetchers call it by. */
typealias HttpResponse = HttpResponseResult
