/*
 * Value object for a click on a thread header. Only the thread ID identifies it, and that ID alone
 * drives equals, hashCode and toString.
 */
package app.thread3;

import app.thread2.ThreadID;

public final class HeaderClickAction extends ResponseAction {
    public final ThreadID threadId;

    public HeaderClickAction(ThreadID threadID) {
        this.threadId = threadID;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderClickAction)) {
            return false;
        }
        return b6.i.a(this.threadId, ((HeaderClickAction) obj).threadId);
    }

    public final int hashCode() {
        // threadId must be non-null here, because its hashCode is called directly.
        return this.threadId.hashCode();
    }

    public final String toString() {
        return "HeaderClick(threadID=" + this.threadId + ")";
    }
}
