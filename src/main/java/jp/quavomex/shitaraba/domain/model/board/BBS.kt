package jp.quavomex.shitaraba.domain.model.board

import app.bbs.url.ShitarabaBoardURL
import app.decoder.ResponseDecoder
import app.dranetra.DatDecoders
import app.bbs.url.TypedBoardUrl
import app.response.BoardResponseURL
import jp.quavomex.shitaraba.domain.model.response.ResponseURL
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import java.nio.charset.Charset
import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import app.dranetra.DatFetcher
import app.dranetra.ThreadDatLoader
import app.dranetra.ThreadFetcher
import okhttp3.OkHttpClient
import listener.PostClickListener
import thread.index.CgiThreadIndexParser
import thread.index.CgiUniqueThreadIndexParser
import thread.index.DatThreadIndexParser

/**
 * The BBSes the app reads. Each one decides the URL forms of its threads: the read.cgi page, the dat
 * file, the board URL and the response URL. key (and id) head every BoardID key and the rows saved
 * under it, so they must not change. The order is the one AppUtilKt.buildBoardUrl names by ordinal
 * (0 Net5ch, 3 Open, 4 Machi, 5 Shitraba, 11 Kamemushi, 12 Next2ch).
 */
enum class BBS(
    /** The name the lists and the BBS choice show: the site's own domain. */
    @JvmField val displayName: String,
) {
    Net5ch("5ch.net"), SC("2ch.sc"), Pink("bbspink.com"), Open("open2ch.net"), Machi("machi.to"),
    Shitraba("shitaraba.net"), Kenmo("kenmo.org"), Edge2("v1ch.cc"), Eddi("eddibb.cc"), Punipuni("punipuni.eu"),
    JPNKN("jpnkn.com"), Kamemushi("kamemushi.ddns.net"), Next2ch("next2ch.net"), Chan5("5chan.jp"),
    Tulips("tulipplantation.com"), TulipsGarden("tulip-garden.net"), Haruhix("haruhix.com"),
    AFTERNOON_TEA("afternoontea.st"), Futaba("2chan.net");

    /** The display name under the name the BBS choice dialog reads. */
    @JvmField
    val value: String = displayName

    @JvmField
    val key: String = name

    @JvmField
    val id: String = name

    /**
     * Whether the BBS's boards are grouped into categories: BoardListFetcher puts every Machi and
     * Shitaraba board under Category.NONE. Compared by name, as the entries are still being built.
     */
    @JvmField
    val hasCategories: Boolean = name != "Machi" && name != "Shitraba"

    /**
     * Guess: the board menu page that the board-list update reads for this BBS (BbsMenuViewModel), the sites'
     * own bbsmenu pages; null where the boards are added by URL.
     */
    @JvmField
    val menu: app.bbs.url.BBSMenu? = when (name) {
        "Net5ch" -> app.bbs.url.BBSMenu("https://menu.5ch.net/bbsmenu.html")
        "SC" -> app.bbs.url.BBSMenu("https://2ch.sc/bbsmenu.html")
        "Open" -> app.bbs.url.BBSMenu("https://open2ch.net/bbsmenu.html")
        "Machi" -> app.bbs.url.BBSMenu("https://machi.to/bbsmenu.html")
        else -> null
    }

    /**
     * Shitaraba and machi read through /bbs/read.cgi/, every other BBS through /test/read.cgi/.
     */
    fun getUrl(threadURL: ThreadURL): String = when (this) {
        Shitraba, Machi -> "https://${threadURL.server}/bbs/read.cgi/${threadURL.boardAddress}/${threadURL.threadKey}/"
        else -> "https://${threadURL.server}/test/read.cgi/${threadURL.boardAddress}/${threadURL.threadKey}/"
    }

    /**
     * The URL the posters post a response to: the board's CGI URL (for a 5ch-style board
     * https://<server>/test/bbs.cgi?guid=ON, as the new-thread post uses).
     */
    fun getResponseListUrl(threadURL: ThreadURL): String = getBoardURL(threadURL).getCgiUrl()

    /**
     * Shitaraba and machi serve the raw log through a CGI that takes the first response number
     * appended ("<n>-"); the others serve <board>/dat/<key>.dat.
     */
    fun getDatUrl(threadURL: ThreadURL): String = when (this) {
        Shitraba -> "https://${threadURL.server}/bbs/rawmode.cgi/${threadURL.boardAddress}/${threadURL.threadKey}/"
        Machi -> "https://${threadURL.server}/bbs/offlaw.cgi/2/${threadURL.boardAddress}/${threadURL.threadKey}/"
        else -> "https://${threadURL.server}/${threadURL.boardAddress}/dat/${threadURL.threadKey}.dat"
    }

    fun getBoardURL(threadURL: ThreadURL): BoardURL = when (this) {
        Shitraba -> ShitarabaBoardURL(threadURL.server, threadURL.boardAddress)
        Machi -> TypedBoardUrl(threadURL.server, threadURL.boardAddress, 1)
        AFTERNOON_TEA -> TypedBoardUrl(threadURL.server, threadURL.boardAddress, 0)
        else -> BoardURL(threadURL.server, threadURL.boardAddress)
    }

    /** The charset of the BBS's lists and logs: Shitaraba's is EUC-JP, the others' ms932 (as DatDecoders reads them). */
    @JvmField
    val charset: Charset = Charset.forName(if (name == "Shitraba") "euc-jp" else "ms932")

    /**
     * The parser of this BBS's thread list (subject.txt). Shitaraba and machi write ".cgi," lines;
     * Shitaraba repeats its first thread at the end, so there the first line wins. A guess from the parsers.
     */
    fun parser(): PostClickListener = when (this) {
        Shitraba -> CgiUniqueThreadIndexParser()
        Machi -> CgiThreadIndexParser()
        else -> DatThreadIndexParser()
    }

    /**
     * The dat fetcher of this BBS: Shitaraba's rawmode.cgi and machi's offlaw.cgi take the next
     * response number (ThreadDatLoader); the others ask for a byte Range. A guess from the fetchers.
     */
    fun createFetcher(httpClient: OkHttpClient, indexStore: KeyValueFileStore, datStore: ThreadFileStore): ThreadFetcher =
        when (this) {
            Shitraba, Machi -> ThreadDatLoader(httpClient, indexStore, datStore)
            else -> DatFetcher(httpClient, indexStore, datStore)
        }

    /** The parser of this BBS's dat files. */
    fun decoder(): ResponseDecoder = DatDecoders.forBbs(this)

    fun getResponseURL(threadURL: ThreadURL, startNumber: Int): ResponseURL = when (this) {
        Shitraba -> BoardResponseURL(startNumber, 2, threadURL.threadKey, threadURL.boardAddress)
        Machi -> BoardResponseURL(startNumber, 0, threadURL.threadKey, threadURL.boardAddress)
        else -> ResponseURL(threadURL.server, threadURL.boardAddress, threadURL.threadKey, startNumber)
    }

    companion object {
        /**
         * The BBS whose key is name, or null.
         */
        @JvmStatic
        fun fromName(name: String): BBS? = entries.firstOrNull { it.key == name }
    }
}
