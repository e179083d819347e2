/*
 * Pairs a fetched board thread list with its update date; HistoryThread.applyListUpdate reads only
 * threadList from it.
 */
package app.thread2;

import java.util.Date;

public final class ThreadListUpdate {
    public final ThreadList threadList;
    public final Date lastUpdatedDate;

    /**
     * Takes the date first, the reverse of the field order.
     */
    public ThreadListUpdate(Date lastUpdatedDate, ThreadList threadList) {
        this.lastUpdatedDate = lastUpdatedDate;
        this.threadList = threadList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ThreadListUpdate)) {
            return false;
        }

        ThreadListUpdate other = (ThreadListUpdate) obj;
        // Both fields are compared null-safely through Objects.equals.
        if (!java.util.Objects.equals(lastUpdatedDate, other.lastUpdatedDate)) {
            return false;
        }
        return java.util.Objects.equals(threadList, other.threadList);
    }

    @Override
    public int hashCode() {
        int result = lastUpdatedDate.hashCode();
        result = 31 * result + threadList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ThreadListUpdate(lastUpdatedDate=" + lastUpdatedDate + ", threadList=" + threadList + ')';
    }
}
