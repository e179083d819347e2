/*
 * Checks AcornLoginClient.login against a client that records the request and answers with a given
 * status, page and Set-Cookie headers. A success yields the acorn cookie. A reply without that
 * cookie yields either the reason the page states or a server error that carries the status and
 * page.
 */
package app.net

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

/** The acorn sign-in: the login form, and the acorn cookie or the server's reason taken from the reply. */
class AcornLoginClientTest {
    private var sent: Request? = null

    /** Answers the login itself with [code], [page] and Set-Cookie [cookies], so nothing leaves the machine. */
    private fun login(code: Int, page: String, vararg cookies: String) = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .apply { cookies.forEach { addHeader("Set-Cookie", it) } }
                .body(page.toResponseBody("text/html; charset=utf-8".toMediaType())).build()
        }.build()
        // The password holds a non-ASCII letter, so the test shows how that letter is encoded in
        // the form.
        AcornLoginClient(client).login("me@example.com", "pässword")
    }

    @Test
    fun loginPostsTheFormAndKeepsTheAcornCookieForADay() {
        val before = System.currentTimeMillis()
        // The unrelated cookie is skipped, and the acorn cookie's short Max-Age is not used for
        // its expiry.
        val result = login(302, "", "other=x; Path=/", "acorn=tok123; Domain=5ch.net; Path=/; Max-Age=600")
        val request = sent!!
        assertEquals("POST", request.method)
        assertEquals("https://qualator.5ch.net/login", request.url.toString())
        assertEquals("https://qualator.5ch.net/", request.header("Referer"))
        // The form is URL-encoded in UTF-8, so ä becomes %C3%A4.
        assertEquals("email=me%40example.com&pass=p%C3%A4ssword", Buffer().also { request.body!!.writeTo(it) }.readUtf8())
        val cookie = (result as AcornLoginClient.Result.Success).cookie
        assertEquals("acorn" to "tok123", cookie.name to cookie.value)
        assertEquals("5ch.net", cookie.domain)
        // The expiry is one day (86,400,000 ms) after login, bounded by the clock readings before
        // and after the call.
        assertTrue(cookie.expiresAt >= before + 86_400_000L && cookie.expiresAt <= System.currentTimeMillis() + 86_400_000L)
    }

    @Test
    fun aReplyWithoutTheCookieGivesTheServersReasonOrItsError() {
        // The reason is the text after an NG<> or ng: prefix, with the surrounding spaces and the
        // line end trimmed.
        assertEquals("パスワードが違います", (login(200, "NG<> パスワードが違います\n") as AcornLoginClient.Result.Failed).reason)
        assertEquals("locked", (login(200, "ng: locked") as AcornLoginClient.Result.Failed).reason)
        val blank = login(200, "<html></html>") as AcornLoginClient.Result.ServerError
        assertEquals(200 to "<html></html>", blank.code to blank.message)
        // A 503 is a server error even when the acorn cookie is set.
        assertEquals(503, (login(503, "busy", "acorn=tok") as AcornLoginClient.Result.ServerError).code)
    }
}
