package app.thread3;

/**
 * The two switches of the unread tab that ThreadListSuspend reads: leave out threads without
 * unread posts, and group the list by day.
 */
public final class FilterOptions {
    public final boolean filterUnread;
    public final boolean groupByDate;

    public FilterOptions(boolean filterUnread, boolean groupByDate) {
        this.filterUnread = filterUnread;
        this.groupByDate = groupByDate;
    }
}
