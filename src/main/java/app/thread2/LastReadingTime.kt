/*
 * Wraps a Date and takes equality, hash and text from it.
 */
package app.thread2

import java.util.Date

class LastReadingTime(@JvmField val date: Date) {

    /**
     * The no-argument form stamps the current time at construction.
     */
    constructor() : this(Date())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LastReadingTime
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int = date.hashCode()
    override fun toString(): String = date.toString()
}
