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
     * Guess: the rows this filter keeps; History the threads fetched before, Unread those read with
     * responses added since, Mark the marked ones. A row does not tell whether the user wrote to it.
     */
    public final ArrayList apply(List threads) {
        ArrayList kept = new ArrayList();
        for (Object element : threads) {
            PostRecord thread = (PostRecord) element;
            boolean keep;
            switch (this) {
                case None: keep = true; break;
                case History: keep = thread.flagged; break;
                case Unread: keep = thread.visited && thread.replyCount > 0; break;
                case Mark: keep = thread.mark != app.thread2.Mark.ZERO; break;
                default: throw new UnsupportedOperationException("the thread rows carry no written-to flag");
            }
            if (keep) kept.add(thread);
        }
        return kept;
    }
}
