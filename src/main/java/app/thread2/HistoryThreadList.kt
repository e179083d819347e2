/*
 * Wraps a list of HistoryThread for direct iteration, taking equality, hash and text from that
 * list.
 */
package app.thread2

class HistoryThreadList(val entries: ArrayList<HistoryThread>) : Iterable<HistoryThread> {

    override fun iterator(): Iterator<HistoryThread> = entries.iterator()
    override fun toString(): String = entries.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as HistoryThreadList
        // List equality is ordered, so the same threads in another order are unequal.
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int = entries.hashCode()
}
