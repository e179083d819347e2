/*
 * An event carrying a thread ID and a count, stamped with the time the object is created. Equality
 * and hash include that stamp. So two events with the same thread and count, created in different
 * milliseconds, are unequal.
 */
package thread.event

import app.event.ThreadEvent
import app.thread2.ThreadID
import java.util.Date

class ThreadSynchronized(
    override val threadID: ThreadID,
    override val count: Int
) : ThreadEvent {
    /**
     * Set at construction and not taken as a parameter, so a caller cannot supply another time.
     */
    override val occurredOn: Date = Date()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ThreadSynchronized

        if (threadID != other.threadID) return false
        if (count != other.count) return false
        if (occurredOn != other.occurredOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = threadID.hashCode()
        result = 31 * result + count
        result = 31 * result + occurredOn.hashCode()
        return result
    }

    override fun toString(): String =
        "ThreadSynchronized(threadID=$threadID, count=$count, occurredOn=$occurredOn)"
}
