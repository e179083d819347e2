package app.board

import app.post.NewThreadRedirectUrl
import app.post.NewThreadSuccess
import app.post.PostFailedResult
import app.response.Message
import app.thread2.ThreadDraft
import app.thread2.ThreadURLs
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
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
import java.net.URLDecoder
import java.nio.charset.Charset

/** A new thread on a 5ch board, through PostSuspend as the new-thread form calls it: the poster is the board's. */
class NewThreadPostTest {
    private val board = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/").getBoardURL()
    private val draft = ThreadDraft(board, "新スレ\nです", "名無し", "sage", Message("本文です"))
    private val sent = ArrayList<Request>()

    /** Answers every request itself with [code]/[page] (plus [headers]); [jar] is the client's cookie jar. */
    private fun post(code: Int, page: String, jar: CookieJar = CookieJar.NO_COOKIES, vararg headers: Pair<String, String>) = runBlocking {
        val client = OkHttpClient.Builder().cookieJar(jar).addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").apply { headers.forEach { header(it.first, it.second) } }
                .body(page.toResponseBody("text/html; charset=Shift_JIS".toMediaType())).build()
        }.build()
        PostSuspend(draft, LegacyPoster(client), emptyMap())
    }

    @Test
    fun newThreadPostsTheSubjectFormToBbsCgi() {
        val result = post(200, "<html><title>書きこみました。</title></html>")
        assertEquals(NewThreadSuccess::class, result::class)
        assertEquals(draft.title, (result as NewThreadSuccess).title)
        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals("https://agree.5ch.net/test/bbs.cgi?guid=ON", request.url.toString())
        val body = Buffer().also { request.body!!.writeTo(it) }.readString(Charset.forName("ms932"))
        val fields = body.split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "ms932") }
        assertEquals("news", fields["bbs"])
        assertEquals(null, fields["key"])
        assertEquals("新スレです", fields["subject"])
        assertEquals("名無し", fields["FROM"])
        assertEquals("sage", fields["mail"])
        assertEquals("本文です", fields["MESSAGE"])
        assertEquals("新規スレッド作成", fields["submit"])
    }

    @Test
    fun refusalsAndCloudflareChecksAreNotSuccesses() {
        val refused = post(200, "<html><title>ＥＲＲＯＲ！</title>スレッド立てすぎです</html>")
        assertTrue((refused as PostFailedResult).body.contains("スレッド立てすぎです"))
        assertEquals(503, (post(503, "") as PostFailedResult).status)
        // With a session cookie "a" the board page is read first; a Cloudflare check there stops the post.
        sent.clear()
        val jar = object : CookieJar {
            override fun loadForRequest(url: HttpUrl) = listOf(Cookie.Builder().name("a").value("1").domain(url.host).build())
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
        }
        val checked = post(403, "", jar, "server" to "cloudflare")
        assertTrue(checked is NewThreadRedirectUrl)
        assertEquals(listOf("GET"), sent.map { it.method })
    }
}
