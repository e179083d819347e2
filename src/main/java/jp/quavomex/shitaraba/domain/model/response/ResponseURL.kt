package jp.quavomex.shitaraba.domain.model.response

import app.bbs.url.ShitarabaServer as Server
import app.response.ResponseID
import app.thread2.EpochSeconds
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import java.io.Serializable

open class ResponseURL(@JvmField val server: Server, @JvmField val boardAddress: String, @JvmField val threadKey: Long,
                       @JvmField val responseNumber: Int
) : Serializable {
    open fun getReadUrl(): String {
        return "https://${server}/test/read.cgi/$boardAddress/" +
                "${threadKey}/$responseNumber"
    }

    open fun toThreadURL(): ThreadURL {
        return ThreadURL(server,boardAddress,threadKey)
    }
    /**
     * Drops the server and keeps only its BBS, so responses reached through different servers of
     * one BBS map to the same record.
     */
    fun toRecord(): ResponseID {
        return ResponseID(server.bbs, boardAddress, threadKey, responseNumber)
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ResponseURL
        if (server != other.server) return false
        if (boardAddress != other.boardAddress) return false
        // Thread keys are compared through EpochSeconds.isSameSecond instead of with !=, unlike
        // the other fields.
        if (!EpochSeconds.isSameSecond(threadKey,other.threadKey)) return false
        if (responseNumber != other.responseNumber) return false
        return true
    }

    final override fun hashCode(): Int {
        var result = server.hashCode()
        result = 31 * result + boardAddress.hashCode()
        result = 31 * result + threadKey.hashCode()
        result = 31 * result + responseNumber
        return result
    }

    final override fun toString(): String {
        return getReadUrl()
    }
}
