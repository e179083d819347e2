package app.sort;

import app.boards.model.ThreadCreationInfo;
import app.boards.model.ThreadSearchItem;
import app.response.URL2;
import app.storage.ThreadEntity;

import java.util.Comparator;

/**
 * Kind 16 orders a message's URLs longest first, so that where one URL is the start of another
 * the longer one is linked before the shorter can claim the same text.
 * Guess (R8-merged compareByDescending lambdas, read from the lists their callers build): 14, 15
 * and 18 order history rows by new post count and 17 by last seen date, the list's dividers and
 * day headers following; 20 orders board rows by unread count; most first; 1 orders the thread search's rows
 * by creation time, newest first. What 12, 13 and 19
 * compare can't be inferred (nothing sorts with them), so they throw.
 */
public final class IdComparator implements Comparator<Object> {
    public final int kind;

    public IdComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 1:
                return Long.compare(((ThreadSearchItem) b).threadId.timestamp, ((ThreadSearchItem) a).threadId.timestamp);
            case 14: case 15: case 18:
                return Integer.compare(((ThreadEntity) b).getNewPostCount(), ((ThreadEntity) a).getNewPostCount());
            case 16:
                return Integer.compare(((URL2) b).url.length(), ((URL2) a).url.length());
            case 17:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ThreadEntity) b).lastSeenDate, ((ThreadEntity) a).lastSeenDate);
            case 20:
                return Integer.compare(((ThreadCreationInfo) b).unreadCount, ((ThreadCreationInfo) a).unreadCount);
            default:
                throw new UnsupportedOperationException("IdComparator kind " + this.kind + ": comparison not known");
        }
    }
}
