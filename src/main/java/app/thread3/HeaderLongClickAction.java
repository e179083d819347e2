/*
 * Value object for a long press on a thread header, carrying the thread ID and its title text.
 * Equality checks the ID and then the title string, and the hash reads the same two fields.
 */
package app.thread3;

import app.thread2.ThreadID;
import app.thread2.TitleFormatter;
import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class HeaderLongClickAction extends ResponseAction {
    public final ThreadID threadId;
    public final String threadTitle;

    public HeaderLongClickAction(ThreadID threadID, String str) {
        b6.i.e(str, "threadTitle");
        this.threadId = threadID;
        this.threadTitle = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderLongClickAction)) {
            return false;
        }
        HeaderLongClickAction headerLongClickAction = (HeaderLongClickAction) obj;
        if (!b6.i.a(this.threadId, headerLongClickAction.threadId)) {
            return false;
        }
        String str = this.threadTitle;
        TitleFormatter titleFormatter = Title.Companion;
        return b6.i.a(str, headerLongClickAction.threadTitle);
    }

    public final int hashCode() {
        int hashCode = this.threadId.hashCode();
        TitleFormatter titleFormatter = Title.Companion;
        // Combined as idHash * 31 + titleHash; for example an ID hash of 4 and a title hash of 1
        // give 125.
        return this.threadTitle.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        TitleFormatter titleFormatter = Title.Companion;
        return "HeaderLongClick(threadID=" + this.threadId + ", threadTitle=" + this.threadTitle + ")";
    }
}
