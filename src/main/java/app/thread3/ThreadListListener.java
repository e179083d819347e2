/*
 * Callbacks raised from the thread list: opening or bookmarking a board or thread, and reporting
 * the current selection set. ThreadActionHandler implements all five.
 */
package app.thread3;

import java.util.Set;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public interface ThreadListListener {
    public abstract void addBoardBookmark(BoardURL boardURL);
    public abstract void addThreadBookmark(ThreadURL threadURL, String title);
    public abstract void onSelectionChanged(Set selectedItems);
    public abstract void openBoard(BoardURL boardURL);
    public abstract void openThread(ThreadURL threadURL);
}
