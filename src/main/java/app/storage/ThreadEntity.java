/*
 * A stored reading-history row for one thread, converted to a HistoryThread by toThread and
 * written from one by ThreadMapper.toEntity. The boardId column holds the thread's key;
 * getThreadId returns it and statusHolder parses it lazily into a ThreadID. Several integer
 * columns hold encoded values: status is a ThreadState ordinal, newPostCount is a Mark value, and
 * responseNumber uses 0 for none.
 */
package app.storage;

import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import items.ThreadItem;

import lazy.LazyValue;

import kotlin.enums.EnumEntries;

import app.thread2.HistoryThread;
import app.thread2.LastReadingTime;
import app.thread2.LastWritingTime;
import threads.MarkCompanion;
import app.thread2.ThreadID;
import app.thread2.ThreadState;
import app.thread2.ThreadURLs;
import app.thread2.TitleFormatter;
import app.thread2.WritingCounts;

import java.util.Date;
import java.util.List;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public class ThreadEntity extends RealmObject implements ThreadItem, app.boards.model.ListEntry {
    public static final ThreadMapper Companion = new ThreadMapper();
    public String boardId;
    public String url;
    public String title;
    public int status;
    public int postCount;
    public int responseNumber;
    public Date createdDate;
    public Date lastPostDate;
    public int readCount;
    public Date lastUpdateDate;
    public int newPostCount;
    public Date lastSeenDate;
    public Date lastReadDate;
    public final LazyValue statusHolder;

    public ThreadEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The defaults are an empty key and URL and a creation date of now. lastSeenDate and
        // lastReadDate copy whatever the two getters return at this point.
        setBoardId("");
        setUrl("");
        setCreatedDate(new Date());
        lastSeenDate = getLastPostDate();
        lastReadDate = getLastUpdateDate();
        // The one case of the merged dispatcher (kind 12) that this row uses: its key parsed back to a ThreadID.
        Function0<Object> actionDispatcher = () -> app.thread2.ThreadIdParser.parse(getThreadId());
        // The parse is wrapped in a Function0 handed to LazyValue instead of being run here, and
        // getStatusHolder reads the value from it.
        statusHolder = new LazyValue(actionDispatcher);
    }

    public final ThreadState resolveStatus() {
        EnumEntries entries = ThreadState.entries;
        // status is looked up as a position in ThreadState.entries, matching the ordinal that
        // ThreadMapper stores. Whenever getOrNull gives null, the state falls back to Alive.
        ThreadState threadState = (ThreadState) CollectionUtils.getOrNull(getStatus(), entries);
        return threadState == null ? ThreadState.Alive : threadState;
    }

    public int getResponseNumber() {
        return this.responseNumber;
    }

    public int getPostCount() {
        return this.postCount;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public String getBoardId() {
        return this.boardId;
    }

    /** The thread's key (ThreadID.asKey), kept in the id column. */
    public String getThreadId() {
        return this.boardId;
    }

    public Date getLastPostDate() {
        return this.lastPostDate;
    }

    public Date getLastUpdateDate() {
        return this.lastUpdateDate;
    }

    public int getNewPostCount() {
        return this.newPostCount;
    }

    public final ThreadID getStatusHolder() {
        return (ThreadID) this.statusHolder.getValue();
    }

    public int getStatus() {
        return this.status;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCreatedDate(Date date) {
        this.createdDate = date;
    }

    public void setBoardId(String str) {
        this.boardId = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public final HistoryThread toThread() {
        List urlPatterns = ThreadURLs.parsers;
        ThreadURL threadURLs = ThreadURLs.parseThreadURL(getUrl());
        String title = getTitle();
        // The title goes through TitleFormatter.format on every call, null included, unlike
        // BbsEntity's extra.
        String format = TitleFormatter.format(title);
        int postCount = getPostCount();
        WritingCounts.fromValue(postCount);
        ThreadState resolveStatus = resolveStatus();
        int responseNumber = getResponseNumber();
        ResponseNumber responseNumber2 = null;
        // Only positive values become a ResponseNumber, so the 0 that ThreadMapper writes for a
        // missing value comes back as null.
        if (responseNumber > 0) {
            int responseNumber3 = getResponseNumber();
            responseNumber2 = new ResponseNumber(responseNumber3);
        }
        // lastPostDate and lastUpdateDate map to the reading and writing times, and each is null
        // when its column is null.
        LastReadingTime lastReadingTime = getLastPostDate() != null ? new LastReadingTime(getLastPostDate()) : null;
        // unread responses are only counted for threads that have been read
        ResponseNumber responseNumber4 = null;
        // Example: postCount 120 and readCount 100 give an unread ResponseNumber of 20. A
        // readCount of 120, or a null lastPostDate, gives null.
        if (getLastPostDate() != null && getPostCount() - getReadCount() > 0) {
            int readCount = getPostCount() - getReadCount();
            responseNumber4 = new ResponseNumber(readCount);
        }
        LastWritingTime lastWritingTime = getLastUpdateDate() != null ? new LastWritingTime(getLastUpdateDate()) : null;
        int newPostCount = getNewPostCount();
        // newPostCount is decoded with MarkCompanion.fromValue, the counterpart of the mark value
        // that ThreadMapper stores there.
        return new HistoryThread(threadURLs, format, postCount, resolveStatus, responseNumber2, lastReadingTime, responseNumber4, lastWritingTime, MarkCompanion.fromValue(newPostCount));
    }
}
