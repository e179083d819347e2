/*
 * Holds one thread's search-result row: its ID, title, board, post and unread counts, last reading
 * time, state and rating. Equality and hash code rest on the thread ID alone, so two items for the
 * same thread count as equal even when their title, counts or rating differ.
 */
package app.boards.model

import app.thread2.ThreadID
import app.thread2.ThreadState
import app.thread2.Mark
import java.util.Date

class ThreadSearchItem(
    @JvmField val threadId: ThreadID,
    title: String,
    @JvmField val boardName: String?,
    @JvmField val count: Int,
    @JvmField val unreadCount: Int,
    @JvmField val lastReadingTime: Date?,
    @JvmField val state: ThreadState,
    @JvmField val rating: Mark,
) {
    @JvmField
    val title: String = title

    /**
     * Only threadId is compared after the class check, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThreadSearchItem

        if (threadId != other.threadId) return false

        return true
    }

    override fun hashCode(): Int {
        return threadId.hashCode()
    }

    override fun toString(): String {
        return "ThreadSearchItem(id=" + threadId + ", title=" + title + ", boardName=" + boardName + ", count=" + count +
            ", unreadCount=" + unreadCount + ", lastReadingTime=" + lastReadingTime + ", state=" + state +
            ", rating=" + rating + ")"
    }
}
