package app.thread.domain

/**
 * Reference to one stored NG rule or NG thread entry by its id, which is the time in milliseconds
 * at which the entry was made. Equality and hash use only the id.
 */
class ItemRef(@JvmField val id: Long) {

    val value: Long
        get() = id

    override fun equals(other: Any?): Boolean = other is ItemRef && other.id == id

    override fun hashCode(): Int = hash(id)

    override fun toString(): String = "ItemRef(id=$id)"

    companion object {
        /** A fresh id: the current time in milliseconds. */
        @JvmStatic
        fun newId(): Long = System.currentTimeMillis()

        @JvmStatic
        fun now(): Long = newId()

        @JvmStatic
        fun hash(id: Long): Int = id.hashCode()
    }
}
