/*
 * Wraps a map of Thread keyed by Long and iterates its values in the map's own order. Equality,
 * hash and text come from the whole map.
 */
package app.thread2

class ThreadList(@JvmField val threads: Map<Long, Thread>) : Iterable<Thread> {

    override fun iterator(): Iterator<Thread> = threads.values.iterator()
    override fun toString(): String = threads.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ThreadList
        // Maps are equal when they have the same keys with equal values, and Thread equality
        // checks only creationDate.
        if (threads != other.threads) return false

        return true
    }

    override fun hashCode(): Int = threads.hashCode()
}
