/*
 * Builds the HTTPS URLs of one board from a server and a board address, each made from the
 * server's string form plus a fixed path. Equality and hash are final and use these same two
 * fields. Because of the javaClass check, an instance of a subclass never equals an instance of
 * another class, even when the fields match.
 */
package jp.quavomex.shitaraba.domain.model.board

import app.bbs.url.ShitarabaServer as Server
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import java.io.Serializable

/**
 * 板URL
 */
open class BoardURL(
    @JvmField val server: Server,
    @JvmField val boardAddress: String
) : Serializable {
    open fun getKakoUrl(): String {
        return "https://${server}/$boardAddress/kako/"
    }

    open fun getBoardUrl(): String {
        return "https://${server}/$boardAddress/"
    }

    open fun getServerUrl(): String {
        return "https://${server}"
    }

    /**
     * The posting URL depends on the server alone; the board address is not part of it.
     */
    open fun getCgiUrl(): String {
        return "https://${server}/test/bbs.cgi?guid=ON"
    }

    open fun getSubjectUrl(): String {
        return "https://${server}/$boardAddress/subject.txt"
    }

    open fun getHeadUrl(): String {
        return "https://${server}/$boardAddress/head.txt"
    }

    open fun getSettingUrl(): String {
        return "https://${server}/$boardAddress/SETTING.TXT"
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BoardURL
        if (server != other.server) return false
        if (boardAddress != other.boardAddress) return false
        return true
    }

    /**
     * Only the server's BBS is kept, so two servers of the same BBS give equal ids for the same
     * address.
     */
    fun toBoardID(): BoardID {
        return BoardID(boardAddress, server.bbs)
    }

    open fun toThreadURL(threadKey: Long): ThreadURL {
        return ThreadURL(server, boardAddress, threadKey)
    }

    final override fun hashCode(): Int {
        var result = server.hashCode()
        result = 31 * result + boardAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return getBoardUrl()
    }
}
