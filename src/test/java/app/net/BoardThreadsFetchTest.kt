/*
 * Checks how a board's thread list is fetched and what each kind of answer turns into. Each test
 * calls fetch, which adds an interceptor to builder.c that records the requested URL in asked and
 * answers with the given status, headers and ms932-encoded body. fetch then runs BoardThreadsFetch
 * for the board and returns its result. The success test checks the URL that was asked for and the
 * parsed threads; the failure test checks which exception each answer produces.
 */
package app.net

import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import app.thread2.ThreadURLs
import jp.quavomex.shitaraba.port.adapter.HttpException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.nio.charset.Charset

/** A board's thread list as the board screen fetches it: subject.txt over the network, in the BBS's charset. */
class BoardThreadsFetchTest {
    @get:Rule val folder = TemporaryFolder()
    private val board = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/").getBoardURL()
    private var asked: String? = null

    /** A client whose first interceptor answers every request itself, so nothing leaves the machine. */
    private fun fetch(code: Int, body: String, vararg headers: Pair<String, String>) = runBlocking {
        val builder = F6.C_2()
        builder.c.add(Interceptor { chain ->
            asked = chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").apply { headers.forEach { header(it.first, it.second) } }
                .body(body.toByteArray(Charset.forName("ms932")).toResponseBody("text/plain".toMediaType())).build()
        })
        BoardThreadsFetch(BoardHttpClient(F6.D_2(builder), F6.h_2(folder.newFolder(), 1L shl 20)), board)()
    }

    @Test
    fun subjectTxtGivesTheBoardsThreads() {
        val update = fetch(200, "1700000000.dat<>ニュース速報 (12)\n1700000001.dat<>雑談 (3)\n")
        assertEquals("https://agree.5ch.net/news/subject.txt", asked)
        assertEquals(2, update.threadList.threads.size)
        assertEquals(setOf("ニュース速報", "雑談"), update.threadList.map { it.title }.toSet())
    }

    @Test
    fun errorsEmptyListsAndCloudflareChecksAreReported() {
        assertEquals(404, assertThrows(HttpException::class.java) { fetch(404, "Not Found") }.statusCode)
        // An empty body with status 200 still throws, and the exception carries 200 as its status
        // code, so an empty subject.txt counts as a failed fetch rather than an empty list.
        assertEquals(200, assertThrows(HttpException::class.java) { fetch(200, "") }.statusCode)
        // The 403 answer carries a server header of cloudflare, which makes the fetch throw
        // CloudFlareException instead of HttpException.
        assertThrows(CloudFlareException::class.java) { fetch(403, "", "server" to "cloudflare") }
    }
}
