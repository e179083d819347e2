/*
 * Tracks one thread in the reading history: its counts, its read and acquired positions and its
 * life state. applyUpdate moves these forward when fetched responses arrive, and applyListUpdate
 * does so when a board thread list arrives. A thread counts as acquired once lastReadingTime is
 * set. hasNewWritings and getUnreadCount compare writingCount against acquiredTo and readTo to get
 * their answers. Identity rests on the URL's thread ID alone.
 */
package app.thread2;

import app.response.Response;
import app.response.Responses;
import app.response.ThreadUpdate;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class HistoryThread {

    public ThreadURL url;
    public final String title;
    public int writingCount;
    public ThreadState state;
    public ResponseNumber acquiredTo;
    public LastReadingTime lastReadingTime;
    public ResponseNumber readTo;
    public LastWritingTime lastWritingTime;
    public Mark mark;

    /**
     * @param defaults bit 4 set: writingCount is replaced by 1
     */
    public HistoryThread(
            ThreadURL url,
            String title,
            int writingCount,
            int defaults) {
        // Starts a thread that has never been acquired: Alive, with no positions or times, and
        // Mark.ZERO.
        this(
                url,
                title,
                writingCountOrDefault(writingCount, defaults),
                ThreadState.Alive,
                null,
                null,
                null,
                null,
                Mark.ZERO);
    }

    /**
     * Only url and title are checked for null; state and the other references may be null.
     */
    public HistoryThread(
            ThreadURL url,
            String title,
            int writingCount,
            ThreadState state,
            ResponseNumber acquiredTo,
            LastReadingTime lastReadingTime,
            ResponseNumber readTo,
            LastWritingTime lastWritingTime,
            Mark mark) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
        this.writingCount = writingCount;
        this.state = state;
        this.acquiredTo = acquiredTo;
        this.lastReadingTime = lastReadingTime;
        this.readTo = readTo;
        this.lastWritingTime = lastWritingTime;
        this.mark = mark;
    }

    /**
     * Example: defaults of 4 or 5 yield 1 whatever writingCount was, while 0 or 2 keep the given
     * count; the replacement passes WritingCounts.validate first.
     */
    private static int writingCountOrDefault(int writingCount, int defaults) {
        if ((defaults & 4) != 0) {
            WritingCounts.validate(1);
            return 1;
        }
        return writingCount;
    }

    /**
     * Example: writingCount 51 with acquiredTo 50 gives true, and 50 with 50 gives false. A
     * deleted or never acquired thread never reports new writings, and a null acquiredTo counts as
     * new.
     */
    public final boolean hasNewWritings() {
        if (!isAcquired() || state == ThreadState.Deleted) {
            return false;
        } else if (acquiredTo != null && writingCount <= acquiredTo.value) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean isAcquired() {
        return lastReadingTime != null;
    }

    /**
     * Example: an Alive thread with writingCount 50 and readTo 30 gives 20. For a dropped or
     * deleted thread only acquired writings count: acquiredTo 40 with readTo 30 gives 10, and
     * acquiredTo 25 gives 0. A thread that is acquired but has no readTo returns the whole
     * writingCount.
     */
    public final int getUnreadCount() {
        if (lastReadingTime == null) {
            return 0;
        } else if (readTo == null) {
            return writingCount;
        } else if (state == ThreadState.Alive) {
            return writingCount - readTo.value;
        } else {
            return acquiredTo != null
                    && acquiredTo.value > readTo.value
                    ? acquiredTo.value - readTo.value
                    : 0;
        }
    }

    public final void applyUpdate(ThreadUpdate update) {
        Intrinsics.checkNotNullParameter(update, "update");

        ThreadState updateState = update.state;
        Responses responses = update.responses;

        // Non-empty responses set acquiredTo from the number of the response taken from the list,
        // and raise writingCount to it when larger; writingCount is never lowered here.
        if (!responses.responses.isEmpty()) {
            Response lastResponse = (Response) O5.j_2.Y(responses.responses);
            this.acquiredTo =
                    lastResponse != null ? new ResponseNumber(lastResponse.number) : null;

            int newWritingCount = writingCount;
            if (acquiredTo.value > newWritingCount) {
                WritingCounts.validate(acquiredTo.value);
                newWritingCount = acquiredTo.value;
            }
            writingCount = newWritingCount;

            // The first update that brings responses marks the thread acquired, stamped with the
            // update's time.
            if (!isAcquired()) {
                lastReadingTime = new LastReadingTime(update.occurredOn);
            }
        } else {
            // With no responses, everything already counted is treated as acquired.
            acquiredTo = new ResponseNumber(writingCount);
        }

        // State follows the update only into DatDrop or Deleted. An Alive update leaves state
        // unchanged, so revival happens only through applyListUpdate.
        if (state != ThreadState.DatDrop && updateState == ThreadState.DatDrop) {
            state = ThreadState.DatDrop;
        }
        if (state != ThreadState.Deleted && updateState == ThreadState.Deleted) {
            state = ThreadState.Deleted;
        }
    }

    public final void applyListUpdate(ThreadListUpdate update) {
        Intrinsics.checkNotNullParameter(update, "update");
        ThreadList threadList = update.threadList;
        // Looks the thread up in the board list by its thread key.
        Thread info = (Thread) threadList.threads.get(url.threadKey);

        if (info == null) {
            // When the thread is missing from the list, an Alive thread becomes DatDrop and a
            // Deleted one stays Deleted.
            if (state == ThreadState.Alive) {
                state = ThreadState.DatDrop;
            }
        } else {
            if (state != ThreadState.Alive) {
                state = ThreadState.Alive;
            }
            // The list's count replaces writingCount outright, so it may go down, and it does not
            // pass through WritingCounts.validate.
            writingCount = info.writingCount;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || HistoryThread.class != other.getClass()) {
            return false;
        }

        HistoryThread thread = (HistoryThread) other;
        // Equality and hashCode use only the thread ID, so records that differ in title, counts or
        // state are equal. Reassigning url changes the hash of an instance already held in a
        // hash-based collection.
        return url.toThreadID().equals(thread.url.toThreadID());
    }

    @Override
    public int hashCode() {
        return url.toThreadID().hashCode();
    }

    @Override
    public String toString() {
        return "HistoryThread(url=" +
                url +
                ", title=" +
                title +
                ", writingCount=" +
                writingCount +
                ", state=" +
                state +
                ", acquiredTo=" +
                acquiredTo +
                ", lastReadingTime=" +
                lastReadingTime +
                ", readTo=" +
                readTo +
                ", lastWritingTime=" +
                lastWritingTime +
                ", mark=" +
                mark +
                ')';
    }
}
