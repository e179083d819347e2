package app.thread3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The home screen's tabs, in pager order: favourite boards, browsing history, unread threads,
 * bookmarks and post history. A gesture or a refresh is sent to the tab shown.
 */
public enum ResponseEvent {
    Board,
    History,
    Unread,
    Bookmark,
    Write;

    public static final EnumEntries<ResponseEvent> entries = EnumEntriesKt.enumEntries(values());
}
