/*
 * Runs DatFetcher, ThreadDatFetcher and ArchiveThreadLoader against a client whose interceptor
 * records each request and replies with the current code, body and charset fields. The interceptor
 * reads those fields at reply time, so a test changes them between fetches to script a sequence of
 * replies. Every reply except a 404 carries a Last-Modified header, which the fetcher later sends
 * back as If-Modified-Since. The stores live in temporary folders, so each test starts with no
 * stored dat.
 */
package app.dranetra

import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import app.thread.archive.ArchiveThreadLoader
import app.thread2.ThreadState
import app.thread2.ThreadURLs
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.nio.charset.Charset

/** Reading a thread: its dat is fetched whole, then only what follows the stored bytes (a Range request). */
class DatFetcherTest {
    @get:Rule val folder = TemporaryFolder()
    private val url = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/")
    private val sent = mutableListOf<Request>()
    private var code = 200
    private var body = ""
    private var charset = Charset.forName("ms932")

    private val client by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .header("Date", "Sat, 01 Jun 2024 12:00:00 GMT").apply { if (code != 404) header("Last-Modified", "Sat, 01 Jun 2024 11:59:00 GMT") }
                .body(body.toByteArray(charset).toResponseBody("text/plain".toMediaType())).build()
        }.build()
    }

    /**
     * Lazy so that the TemporaryFolder rule has created its root before newFolder runs; in a field
     * initializer, newFolder would fail.
     */
    private val fetcher by lazy {
        DatFetcher(client, KeyValueFileStore(folder.newFolder("index")), ThreadFileStore(folder.newFolder("dat")))
    }

    @Test
    fun aThreadIsFetchedWholeThenFromItsStoredEnd() {
        val dat = "名無し<>sage<>2024/06/01(土) 20:00:00.00 ID:abcd1234<> 最初 <>スレタイ\n" +
            "名無し<><>2024/06/01(土) 20:00:01.00 ID:efgh5678<> 二番目 <>\n"
        body = dat
        val first = runBlocking { fetcher.fetchThread(url) }
        // A first fetch asks for the whole dat from the board's dat directory, with no Range
        // header.
        assertEquals("https://agree.5ch.net/news/dat/1700000000.dat", sent[0].url.toString())
        assertNull(sent[0].header("range"))
        assertEquals(ThreadState.Alive, first.state)
        assertEquals(2, first.responses.responses.size)

        code = 304
        body = ""
        val unchanged = runBlocking { fetcher.fetchThread(url) }
        // The second request starts one byte before the stored end. For a stored dat of N bytes it
        // asks for bytes=(N-1)-, so the first byte returned overlaps the last byte stored.
        assertEquals("bytes=${dat.toByteArray(Charset.forName("ms932")).size - 1}-", sent[1].header("range"))
        assertEquals("Sat, 01 Jun 2024 11:59:00 GMT", sent[1].header("If-Modified-Since"))
        assertEquals(ThreadState.Alive, unchanged.state)
        // A 304 leaves the thread Alive and adds no responses.
        assertEquals(0, unchanged.responses.responses.size)
    }

    @Test
    fun aRedirectMeansTheThreadIsGone() {
        code = 302
        assertEquals(ThreadState.Deleted, runBlocking { fetcher.fetchThread(url) }.state)
    }

    /** A 404 carries no Last-Modified: the thread's dat fetcher marks it Deleted by the reply's date. */
    @Test
    fun aThreadThatIsNotFoundIsDeleted() {
        code = 404
        // A fresh pair of folders; the lazy fetcher is never built in this test.
        val dats = ThreadDatFetcher(client, KeyValueFileStore(folder.newFolder("index")), ThreadFileStore(folder.newFolder("dat")))
        assertEquals(ThreadState.Deleted, runBlocking { dats.fetchThread(url) }.state)
    }

    @Test
    fun anArchivedShitarabaThreadIsReadFromItsArchivePageAndStored() {
        val archived = ThreadURLs.parseThreadURL("https://jbbs.shitaraba.net/game/12345/storage/1700000000.html")
        val store = ThreadFileStore(folder.newFolder("archive"))
        // The archive page is euc-jp, so the body is encoded with that charset.
        charset = Charset.forName("euc-jp")
        body = "<html><head><title>スレタイ</title></head><body><dl>\n" +
            "<dt><a href=\"/1\">1</a> ：<a href=\"mailto:sage\"><b>名無し</b></a>：2024/06/01(土) 20:00:00 ID:abcd1234</dt><dd>最初<br><br></dd>\n" +
            "<dt><a href=\"/2\">2</a> ：<font color=\"green\"><b>名無し</b></font>：2024/06/01(土) 20:00:01 ID:efgh5678</dt><dd>二番目<br><br></dd>\n" +
            "</dl></body></html>\n"
        val update = runBlocking { ArchiveThreadLoader(client, store).fetchThread(archived) }
        // The storage address becomes the read_archive.cgi path, built from the board's directory
        // and the thread key.
        assertEquals("https://jbbs.shitaraba.net/bbs/read_archive.cgi/game/12345/1700000000/", sent[0].url.toString())
        // An archived thread comes back as DatDrop, not Alive.
        assertEquals(ThreadState.DatDrop, update.state)
        // The br tags after each message are not part of the text.
        assertEquals(listOf("最初", "二番目"), update.responses.responses.map { it.message.text })
        // The stored messages decode to the same text that was fetched.
        assertEquals(listOf("最初", "二番目"), store.decodeThread(archived).responses.map { it.message.text })
    }
}
