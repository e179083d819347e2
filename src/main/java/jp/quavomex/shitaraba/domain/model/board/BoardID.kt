/*
 * Identifies a board by its BBS and address, and derives a string key and a storage directory from
 * them; equality and hash use those same two fields.
 */
package jp.quavomex.shitaraba.domain.model.board

import java.io.File
import java.io.Serializable

data class BoardID(
    @JvmField val address: String,
    @JvmField val bbs: BBS
) : Serializable {

    companion object {
        /** The board id that a stored key ("5ch,news" ...) names. */
        @JvmStatic
        fun parseBoardId(id: String): BoardID = app.bbs.url.BoardIdParser.parseBoardId(id)
    }

    fun toBBS(): BBS = bbs

    fun getKey(): String {
        return when (this.bbs) {
            // Slashes become commas, so address "a/b" gives bbs.key + ",a,b"; other BBS keep the
            // address unchanged.
            BBS.Shitraba -> this.bbs.key + "," + this.address.replace('/', ',')
            else -> this.bbs.key + "," + this.address
        }
    }

    override fun toString(): String {
        return getKey()
    }

    fun toFile(parent: File): File {
        return when (this.bbs) {
            // Expects at least one '/' in the address: "a/b" maps to parent/key/a/b, and an
            // address without one makes it[1] throw IndexOutOfBoundsException.
            BBS.Shitraba -> this.address.split('/').let {
                File(File(File(parent, this.bbs.key), it[0]), it[1])
            }
            else -> File(File(parent, this.bbs.key), this.address)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BoardID
        if (bbs != other.bbs) return false
        if (address != other.address) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bbs.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }
}
