/*
 * Wraps a possibly null Date with value equality; a null date hashes to 0 and prints as an empty
 * string.
 */
package app.bbs.url

import java.util.Date

class LastUpdatedDate(@JvmField val date: Date?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as LastUpdatedDate

        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date?.hashCode() ?: 0
    }

    override fun toString(): String {
        return date?.toString() ?: ""
    }
}
