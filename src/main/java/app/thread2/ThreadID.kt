/*
 * Identifies a thread by board and timestamp, and derives a text key and file paths from both.
 * Equality and hash use both fields. For example, a board key K and timestamp 123 give the key
 * "K,123". toString and value both return that key.
 */
package app.thread2

import jp.quavomex.shitaraba.domain.model.board.BoardID
import java.io.File
import java.io.Serializable

class ThreadID(@JvmField val boardID: BoardID, @JvmField val timestamp: Long) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ThreadID

        return boardID == other.boardID && timestamp == other.timestamp
    }

    override fun hashCode(): Int {
        var result = boardID.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String = asKey()

    /** The key, as the value of the thread records' id column. */
    val value: String get() = asKey()

    fun asKey(): String = boardID.getKey() + "," + timestamp.toString()

    /**
     * Both file helpers put "<timestamp>.json" or "<timestamp>.dat" inside boardID.toFile of the
     * given directory.
     */
    fun getJsonFile(file: File): File = File(boardID.toFile(file), "$timestamp.json")

    fun getDatFile(parent: File): File = File(boardID.toFile(parent), "$timestamp.dat")

    companion object
}
