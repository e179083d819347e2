package app.boards.model;

import app.thread2.ThreadID;

/**
 * The header put before each run of responses from one thread. id and threadId both hold the
 * thread; title is its raw title, decoded when shown.
 */
public final class ListHeaderItem implements ListItem {
    public final ThreadID threadId;
    public final ThreadID id;
    public final String title;

    public ListHeaderItem(ThreadID threadId, String title) {
        this.threadId = threadId;
        this.id = threadId;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListHeaderItem)) return false;
        ListHeaderItem item = (ListHeaderItem) other;
        return this.threadId.equals(item.threadId) && this.title.equals(item.title);
    }

    @Override
    public int hashCode() {
        return this.threadId.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "ListHeaderItem(threadId=" + this.threadId + ", title=" + this.title + ")";
    }
}
