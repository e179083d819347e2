/*
 * Drives the new-thread path without a network. Each test builds an OkHttp client whose
 * interceptor records the request in sent and answers with a canned status, page and headers, then
 * runs PostSuspend with a LegacyPoster over that client. The tests read back the recorded form
 * fields, decoding the body in the board's charset, and check which result type PostSuspend
 * returns for each kind of reply. sent is shared by every post call in a test, so tests that post
 * twice clear it between calls before they use single().
 */
package app.board

import app.bbs.url.BoardUrlParser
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
    /**
     * The title holds a line break that the posted subject field drops, so the two halves of the
     * title are sent joined.
     */
    private val draft = ThreadDraft(board, "新スレ\nです", "名無し", "sage", Message("本文です"))
    /**
     * Requests seen by the interceptor, in order. A board page read made before the post appears
     * here ahead of the POST.
     */
    private val sent = ArrayList<Request>()

    /** Answers every request itself with [code]/[page] (plus [headers]); [jar] is the client's cookie jar. */
    private fun post(code: Int, page: String, jar: CookieJar = CookieJar.NO_COOKIES, vararg headers: Pair<String, String>, form: ThreadDraft = draft, hidden: Map<String, String> = emptyMap()) = runBlocking {
        // The client is rebuilt on each call, so one call's code, page and headers never carry
        // into the next. Every reply is labelled Shift_JIS whatever the board.
        val client = OkHttpClient.Builder().cookieJar(jar).addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").apply { headers.forEach { header(it.first, it.second) } }
                .body(page.toResponseBody("text/html; charset=Shift_JIS".toMediaType())).build()
        }.build()
        // hidden carries fields taken from an earlier confirmation page; an empty map means a
        // first try.
        PostSuspend(form, LegacyPoster(client), hidden)
    }

    @Test
    fun newThreadPostsTheSubjectFormToBbsCgi() {
        val result = post(200, "<html><title>書きこみました。</title></html>")
        assertEquals(NewThreadSuccess::class, result::class)
        assertEquals(draft.title, (result as NewThreadSuccess).title)
        // single() also shows that exactly one request went out. With the default jar no cookie is
        // sent, so no board page is read before the post.
        val request = sent.single()
        assertEquals("POST", request.method)
        assertEquals("https://agree.5ch.net/test/bbs.cgi?guid=ON", request.url.toString())
        // The form is encoded in ms932, so the body is read and each value URL-decoded in that
        // charset; decoding it as UTF-8 would garble the Japanese values.
        val body = Buffer().also { request.body!!.writeTo(it) }.readString(Charset.forName("ms932"))
        val fields = body.split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "ms932") }
        assertEquals("news", fields["bbs"])
        // A new thread sends no key field, whereas a reply carries the thread's key.
        assertEquals(null, fields["key"])
        assertEquals("新スレです", fields["subject"])
        assertEquals("名無し", fields["FROM"])
        assertEquals("sage", fields["mail"])
        assertEquals("本文です", fields["MESSAGE"])
        assertEquals("新規スレッド作成", fields["submit"])
    }

    /**
     * Same split as the first test, with the charset chosen per board: euc-jp for Shitaraba, ms932
     * for machi and utf-8 for open2ch.
     */
    private fun fields(request: Request, charset: String) = Buffer().also { request.body!!.writeTo(it) }.readString(Charset.forName(charset))
        .split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), charset) }

    @Test
    fun shitarabaTakesItsEucJpFormAndAnErrorHeaderRefuses() {
        val board = BoardUrlParser.parseBoardUrl("https://jbbs.shitaraba.net/game/12345/")
        val form = ThreadDraft(board, "新スレ", "名無し", "", Message("本文"))
        // On this board an empty page with status 200 counts as success. The error header alone
        // turns the same reply into a failure that keeps the 200 status.
        assertTrue(post(200, "", form = form) is NewThreadSuccess)
        val fields = fields(sent.single(), "euc-jp")
        // DIR and BBS come from the two path segments of the board address.
        assertEquals("game" to "12345", fields["DIR"] to fields["BBS"])
        assertEquals(listOf("新スレ", "名無し", "本文"), listOf(fields["SUBJECT"], fields["NAME"], fields["MESSAGE"]))
        assertEquals(200, (post(200, "", form = form, headers = arrayOf("X-JBBS-Error" to "1")) as PostFailedResult).status)
    }

    @Test
    fun machiTakesItsUpperCaseFormAndOnlyALastModifiedReplyIsASuccess() {
        val form = ThreadDraft(BoardUrlParser.parseBoardUrl("https://machi.to/tawara/"), "新スレ", "名無し", "", Message("本文"))
        // Here the written title on a 200 page is not enough to succeed, and the form goes to
        // write.cgi rather than bbs.cgi.
        assertTrue(post(200, "<title>書きこみました。</title>", form = form) is PostFailedResult)
        val fields = fields(sent.single(), "ms932")
        assertEquals("https://machi.to/bbs/write.cgi?guid=ON", sent.single().url.toString())
        assertEquals(listOf("tawara", "新スレ", "名無し", "本文"), listOf(fields["BBS"], fields["SUBJECT"], fields["NAME"], fields["MESSAGE"]))
        // Only a 302 that carries Last-Modified is read as success.
        assertTrue(post(302, "", form = form, headers = arrayOf("Last-Modified" to "Sat, 01 Jun 2024 12:00:00 GMT")) is NewThreadSuccess)
    }

    @Test
    fun open2chConfirmationPageFieldsAreSentBackOnTheNextTry() {
        val board = ThreadURLs.parseThreadURL("https://hayabusa.open2ch.net/test/read.cgi/livejupiter/1700000000/").getBoardURL()
        val form = ThreadDraft(board, "新スレ", "", "", Message("本文"))
        // A confirmation page holding a list of rules and two hidden inputs that the next try must
        // echo.
        val page = "<html><title>確認</title><ul><li>規約</li></ul><input type=hidden name=time value=\"1699999999\">" +
            "<input type=hidden name=feature value=\"confirmed:abc\"></html>"
        val confirm = post(200, page, form = form) as PostFailedResult
        // The hidden values come back in the result's headers map, with feature's value kept under
        // the key confirmed.
        assertEquals(mapOf("time" to "1699999999", "confirmed" to "confirmed:abc"), confirm.headers)
        // The list items are stripped from the returned page body, leaving an empty list.
        assertTrue(confirm.body.contains("<ul></ul>"))
        sent.clear()
        // Posting again with those headers as hidden sends time and feature back as utf-8, along
        // with a submit value that accepts the rules.
        assertTrue(post(200, "<title>書きこみました。</title>", form = form, hidden = confirm.headers) is NewThreadSuccess)
        val fields = fields(sent.single(), "utf-8")
        assertEquals(listOf("1699999999", "confirmed:abc", "上記全てを承諾して書き込む"), listOf(fields["time"], fields["feature"], fields["submit"]))
    }

    @Test
    fun refusalsFailAndASessionCookieBringsTheBoardCheckFirst() {
        // A page with an error title is a failure whose body keeps the board's message.
        val refused = post(200, "<html><title>ＥＲＲＯＲ！</title>スレッド立てすぎです</html>")
        assertTrue((refused as PostFailedResult).body.contains("スレッド立てすぎです"))
        // A non-2xx status fails with that status, even on an empty page.
        assertEquals(503, (post(503, "") as PostFailedResult).status)
        // With a session cookie "a" the board page is read first; a Cloudflare check there stops the post.
        sent.clear()
        val jar = object : CookieJar {
            // Every request carries cookie a, whatever the host, and cookies from replies are
            // dropped.
            override fun loadForRequest(url: HttpUrl) = listOf(Cookie.Builder().name("a").value("1").domain(url.host).build())
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
        }
        val checked = post(403, "", jar, "server" to "cloudflare")
        assertTrue(checked is NewThreadRedirectUrl)
        // Only the board page GET went out; the POST never happened.
        assertEquals(listOf("GET"), sent.map { it.method })
        sent.clear()
        assertTrue(post(200, "<title>書きこみました。</title>", jar) is NewThreadSuccess)
        // When the board page read gets a normal reply, the GET of the board's root comes first
        // and the POST follows it.
        assertEquals(listOf("GET https://agree.5ch.net/news/", "POST https://agree.5ch.net/test/bbs.cgi?guid=ON"), sent.map { "${it.method} ${it.url}" })
    }
}
