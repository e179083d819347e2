/*
 * Covers Poster.postThread for a reply, and the reply form's NetworkPostSuspend route. A client
 * whose interceptor keeps the last request in sent and answers with a given status and page lets
 * each test inspect the posted form and the result type. The form body is ms932 and is split and
 * URL-decoded field by field.
 */
package app.board

import app.post.PostErrorResult
import app.post.PostTimedSuccess
import app.response.Message
import app.response.ResponseDraft
import app.thread2.ThreadURLs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.charset.Charset

/** A reply to a 5ch-style thread: the bbs.cgi form that Poster sends, and how it reads the server's answer. */
class PosterTest {
    private val url = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/")
    private val draft = ResponseDraft(url, "名無し", "sage", Message("本文です"))
    /**
     * Holds only the latest request, so each check reads the request of the call just made.
     */
    private var sent: Request? = null

    /** A client that answers every request itself with [page], so nothing leaves the machine. */
    private fun client(code: Int, page: String) = OkHttpClient.Builder().addInterceptor { chain ->
        sent = chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
            .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT")
            .body(page.toResponseBody("text/html; charset=Shift_JIS".toMediaType())).build()
    }.build()

    @Test
    fun replyPostsTheFormAndReadsTheWrittenPage() {
        val result = runBlocking { Poster(client(200, "<html><title>書きこみました。</title></html>")).postThread(draft, emptyMap()) }
        assertTrue(result is PostTimedSuccess)
        val request = sent!!
        assertEquals("POST", request.method)
        assertEquals("https://agree.5ch.net/test/bbs.cgi?guid=ON", request.url.toString())
        // The thread's own address goes out as the Referer.
        assertEquals(url.getUrl(), request.header("Referer"))
        val body = Buffer().also { request.body!!.writeTo(it) }.readString(Charset.forName("ms932"))
        val fields = body.split('&').associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "ms932") }
        assertEquals("news", fields["bbs"])
        // A reply carries the thread key taken from the thread address.
        assertEquals("1700000000", fields["key"])
        assertEquals("名無し", fields["FROM"])
        assertEquals("sage", fields["mail"])
        assertEquals("本文です", fields["MESSAGE"])
    }

    /** The reply form's path (NetworkPostSuspend): the 5ch board's poster posts the reply to its bbs.cgi, not to read.cgi. */
    @Test
    fun replyThroughTheFormsPathGoesToBbsCgi() {
        // The result is not checked here, only the address the poster sent to.
        runBlocking { NetworkPostSuspend(null, LegacyPoster(client(200, "<title>書きこみました。</title>")), draft, emptyMap()) }
        assertEquals("https://agree.5ch.net/test/bbs.cgi?guid=ON", sent!!.url.toString())
    }

    @Test
    fun aPageWithoutTheWrittenTitleOrAnErrorStatusIsAFailure() {
        val refused = runBlocking { Poster(client(200, "<html><title>ＥＲＲＯＲ！</title></html>")).postThread(draft, emptyMap()) }
        assertEquals(200, (refused as PostErrorResult).code)
        // The 2ch_X:true marker counts as success even without the written title.
        val marked = runBlocking { Poster(client(200, "<!-- 2ch_X:true -->")).postThread(draft, emptyMap()) }
        assertTrue(marked is PostTimedSuccess)
        // A 503 fails even when the page holds the written title, so the status is checked as well
        // as the page.
        val down = runBlocking { Poster(client(503, "<title>書きこみました。</title>")).postThread(draft, emptyMap()) }
        assertEquals(503, (down as PostErrorResult).code)
    }
}
