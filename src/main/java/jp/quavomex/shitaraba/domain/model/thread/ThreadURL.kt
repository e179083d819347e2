/*
 * Addresses a thread by server, board address and thread key. The link, dat, response-list, board
 * and response URLs are not built here; they are requested from server.bbs, so their form depends
 * on which BBS the server belongs to. The with... methods return new instances and reject a server
 * of another BBS, which keeps that delegation on the same BBS.
 */
package jp.quavomex.shitaraba.domain.model.thread

import app.bbs.url.ShitarabaServer as Server
import app.thread2.EpochSeconds
import app.thread2.ThreadKind
import app.thread2.ThreadID
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.board.BoardID
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.response.ResponseURL
import java.io.Serializable

open class ThreadURL(
    @JvmField val server: Server,
    @JvmField val boardAddress: String,
    @JvmField val threadKey: Long
) : Serializable {
    open fun withServer(newServer: Server): ThreadURL {
        // Throws IllegalArgumentException when newServer belongs to a different BBS; the board
        // address and thread key stay unchanged.
        requireSameBbs(newServer)
        return ThreadURL(newServer, boardAddress, threadKey)
    }

    open fun withServerAndBoard(newServer: Server, newBoardAddress: String): ThreadURL {
        requireSameBbs(newServer)
        return ThreadURL(newServer, newBoardAddress, threadKey)
    }

    protected fun requireSameBbs(newServer: Server) {
        require(server.bbs == newServer.bbs) { "server change must be same bbs." }
    }

    fun getServerUrl(): String {
        return "https://${server}"
    }

    fun getBoardURL(): BoardURL {
        return server.bbs.getBoardURL(this)
    }

    fun getResponseListUrl(): String {
        return server.bbs.getResponseListUrl(this)
    }

    fun getDatUrl(): String {
        return server.bbs.getDatUrl(this)
    }

    fun getUrl(): String {
        return server.bbs.getUrl(this)
    }

    fun getResponseURL(startNumber: Int): ResponseURL {
        // Passes startNumber to the BBS together with this thread, and returns whatever
        // ResponseURL that BBS builds.
        return server.bbs.getResponseURL(this, startNumber)
    }


    fun toThreadID(): ThreadID {
        // The server is dropped and only its BBS goes into the BoardID, so the same thread on two
        // servers of one BBS yields equal ThreadIDs.
        return ThreadID(BoardID(boardAddress, server.bbs), threadKey)
    }
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ThreadURL
        if (server != other.server) return false
        if (boardAddress != other.boardAddress) return false
        // Thread keys are matched through EpochSeconds.isSameSecond, as in ResponseURL.
        if (!EpochSeconds.isSameSecond(threadKey,other.threadKey)) return false
        return true
    }
    /**
     * Only Net5ch boards can be listed; every read scans all ThreadKind entries by address.
     */
    val isInList: Boolean
        get() = if (server.bbs != BBS.Net5ch) {
            false
        } else {
            ThreadKind.entries.any { it.key == this.boardAddress }
        }
    final override fun hashCode(): Int {
        var result = server.hashCode()
        result = 31 * result + boardAddress.hashCode()
        result = 31 * result + threadKey.hashCode()
        return result
    }

    final override fun toString(): String {
        return getUrl()
    }
}
