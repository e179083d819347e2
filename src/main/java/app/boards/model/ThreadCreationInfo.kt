package app.boards.model

import app.thread2.Mark
import app.thread2.ThreadState
import java.util.Date

/**
 * A thread of a board's thread list as fetched: its creation date (also its key within the board),
 * title, response count, the count read so far, post rate, state, mark, whether it was ever opened
 * and the keyword score of its title.
 *
 * The rate is recomputed in place on a quick reload (order), so it is the one mutable field. The
 * other readers' names stand for these fields: id is the creation date, resCount and count the
 * response count, rating the mark, lastReading whether it was opened, group the unread count and
 * boardName the rate the row was built with.
 */
class ThreadCreationInfo(
    @JvmField val creationDate: Date,
    @JvmField val title: String,
    @JvmField val writingCount: Int,
    @JvmField val updatedCount: Int,
    postRate: Float,
    @JvmField val state: ThreadState,
    @JvmField val mark: Mark,
    @JvmField val visited: Boolean,
    @JvmField val keywordUniqueLength: Int,
) {
    @JvmField
    var rate: Float = postRate

    var order: Float
        get() = rate
        set(value) {
            rate = value
        }

    @JvmField
    val id: Date = creationDate

    @JvmField
    val date: Date = creationDate

    @JvmField
    val lastIssueAt: Date = creationDate

    @JvmField
    val resCount: Int = writingCount

    @JvmField
    val count: Int = writingCount

    /** Responses added since the last read; only an opened thread has any. */
    @JvmField
    val unreadCount: Int = if (visited) (writingCount - updatedCount).coerceAtLeast(0) else 0

    @JvmField
    val group: Int = unreadCount

    @JvmField
    val rating: Mark = mark

    @JvmField
    val lastReading: Boolean = visited

    @JvmField
    val boardName: Float = postRate

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadCreationInfo) return false
        return creationDate == other.creationDate &&
            title == other.title &&
            writingCount == other.writingCount &&
            updatedCount == other.updatedCount &&
            rate == other.rate &&
            state == other.state &&
            mark == other.mark &&
            visited == other.visited &&
            keywordUniqueLength == other.keywordUniqueLength
    }

    override fun hashCode(): Int {
        var result = creationDate.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + writingCount
        result = 31 * result + updatedCount
        result = 31 * result + rate.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + mark.hashCode()
        result = 31 * result + visited.hashCode()
        return 31 * result + keywordUniqueLength
    }

    override fun toString(): String =
        "ThreadCreationInfo(creationDate=$creationDate, title=$title, writingCount=$writingCount, " +
            "updatedCount=$updatedCount, rate=$rate, state=$state, mark=$mark, visited=$visited, " +
            "keywordUniqueLength=$keywordUniqueLength)"
}
