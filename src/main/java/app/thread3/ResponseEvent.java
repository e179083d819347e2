package app.thread3;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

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

    public static final List<ResponseEvent> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
