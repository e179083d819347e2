/*
 * Wraps a Date with equality, hash and text taken from it. Unlike LastReadingTime, it has no
 * constructor that defaults to the current time.
 */
package app.thread2

import java.util.Date

class LastWritingTime(@JvmField val date: Date) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LastWritingTime
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int = date.hashCode()
    override fun toString(): String = date.toString()
}
