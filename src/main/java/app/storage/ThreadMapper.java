/*
 * Builds a ThreadEntity from a HistoryThread, the reverse of ThreadEntity.toThread. Optional
 * values are flattened to storable columns, and the state enum and mark become integers.
 */
package app.storage;

import app.thread2.EpochSeconds;
import app.thread2.HistoryThread;
import app.thread2.LastReadingTime;
import app.thread2.LastWritingTime;
import app.thread2.TitleFormatter;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class ThreadMapper {
    public static ThreadEntity toEntity(HistoryThread historyThread) {
        ThreadEntity threadEntity = new ThreadEntity();
        ThreadURL threadURL = historyThread.url;
        // The boardId column receives the thread key, which ThreadEntity.getThreadId and its
        // statusHolder read back.
        threadEntity.boardId = threadURL.toThreadID().asKey();
        threadEntity.url = threadURL.getUrl();
        String str = historyThread.title;
        TitleFormatter titleFormatter = Title.Companion;
        threadEntity.title = str;
        threadEntity.status = historyThread.state.ordinal();
        threadEntity.postCount = historyThread.writingCount;
        ResponseNumber responseNumber = historyThread.acquiredTo;
        // A missing acquiredTo is stored as 0, which toThread turns back into null because it
        // wraps only positive values.
        threadEntity.responseNumber = responseNumber == null ? 0 : responseNumber.value;
        // createdDate comes from the URL's thread key through EpochSeconds.toDate, replacing the
        // constructor's current-time default.
        threadEntity.createdDate = EpochSeconds.toDate(threadURL.threadKey);
        LastReadingTime lastReadingTime = historyThread.lastReadingTime;
        threadEntity.lastPostDate = lastReadingTime == null ? null : lastReadingTime.date;
        threadEntity.readCount = historyThread.getUnreadCount();
        LastWritingTime lastWritingTime = historyThread.lastWritingTime;
        threadEntity.lastUpdateDate = lastWritingTime == null ? null : lastWritingTime.date;
        threadEntity.newPostCount = historyThread.mark.value;
        return threadEntity;
    }
}
