package app.event

import app.thread2.ThreadID
import java.util.Date

/**
 * Something that happened to one thread: which thread, its response count then, and when.
 */
interface ThreadEvent {
    val threadID: ThreadID
    val count: Int
    val occurredOn: Date
}
