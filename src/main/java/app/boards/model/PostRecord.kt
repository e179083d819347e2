package app.boards.model

import app.thread2.Mark
import app.thread2.ThreadState
import java.util.Date

/**
 * A thread row of the board screen: its order number on the board, creation date, title,
 * response and read counts, post rate, state, new-arrival mark, last post date and whether it was
 * written to. A row built from the subject list alone has no read count, mark or last post
 * date. Stored rows (RealmBoardMapper 16) fill the last post date from ThreadEntity.lastPostDate, the last reading
 * time, and the flag from lastUpdateDate, the last writing time (ThreadMapper).
 *
 * The readers' other names: createdAt, creationDate and date are the creation date, count is the
 * response count, weight the rate, statusType the state, updatedAt the last post date and flagged
 * whether it was written to. A row is visited once any response was read, and replyCount is
 * what was added since.
 */
class PostRecord(
    id: Int,
    createdDate: Date,
    title: String,
    postCount: Int,
    readCount: Int,
    rate: Float,
    status: ThreadState,
    newArrivals: Mark,
    lastPostDate: Date?,
    fetchedOnce: Boolean,
) {
    constructor(n: Int, creationDate: Date, title: String, writingCount: Int, postRate: Float) :
        this(n, creationDate, title, writingCount, 0, postRate, ThreadState.Alive, Mark.ZERO, null, false)

    @JvmField val number: Int = id
    @JvmField val creationDate: Date = createdDate
    @JvmField val createdAt: Date = createdDate
    @JvmField val date: Date = createdDate
    @JvmField val title: String = title
    @JvmField val postCount: Int = postCount
    @JvmField val count: Int = postCount
    @JvmField val readCount: Int = readCount
    @JvmField val visited: Boolean = readCount > 0
    @JvmField val replyCount: Int = (postCount - readCount).coerceAtLeast(0)
    @JvmField val weight: Float = rate
    @JvmField val statusType: ThreadState = status
    @JvmField val mark: Mark = newArrivals
    @JvmField val updatedAt: Date? = lastPostDate
    @JvmField val flagged: Boolean = fetchedOnce

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostRecord) return false
        return number == other.number && creationDate == other.creationDate && title == other.title &&
            postCount == other.postCount && readCount == other.readCount && weight == other.weight &&
            statusType == other.statusType && mark == other.mark && updatedAt == other.updatedAt &&
            flagged == other.flagged
    }

    override fun hashCode(): Int {
        var result = number
        result = 31 * result + creationDate.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + postCount
        result = 31 * result + readCount
        result = 31 * result + weight.hashCode()
        result = 31 * result + statusType.hashCode()
        result = 31 * result + mark.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return 31 * result + flagged.hashCode()
    }

    override fun toString(): String =
        "PostRecord(number=$number, creationDate=$creationDate, title=$title, postCount=$postCount, " +
            "readCount=$readCount, rate=$weight, status=$statusType, mark=$mark, updatedAt=$updatedAt, " +
            "fetchedOnce=$flagged)"
}
