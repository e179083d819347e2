package app.board.ui;

import app.boards.model.PostRecord;

import java.util.ArrayList;
import java.util.List;

import jp.quavomex.R;

/**
 * Filter of the thread list chosen with its filter buttons: none, or only the threads in the
 * history, with unread responses, written to, or marked.
 */
public enum FilterMode {
    None(R.string.thread_filter_none),
    History(R.string.thread_filter_history),
    Unread(R.string.thread_filter_unread),
    Writing(R.string.thread_filter_writing),
    Mark(R.string.thread_filter_mark);

    /** The filter's name, shown in the empty list's text. */
    public final int label;

    FilterMode(int label) {
        this.label = label;
    }

    /**
     * Guess: the rows this filter keeps; History the threads read before (a last reading time), Unread those read with
     * responses added since, Writing those written to (a last writing time, ThreadMapper), Mark the marked ones.
     */
    public final ArrayList apply(List threads) {
        ArrayList kept = new ArrayList();
        for (Object element : threads) {
            PostRecord thread = (PostRecord) element;
            boolean keep;
            switch (this) {
                case None: keep = true; break;
                case History: keep = thread.updatedAt != null; break;
                case Unread: keep = thread.visited && thread.replyCount > 0; break;
                case Writing: keep = thread.flagged; break;
                default: keep = thread.mark != app.thread2.Mark.ZERO; break;
            }
            if (keep) kept.add(thread);
        }
        return kept;
    }
}
