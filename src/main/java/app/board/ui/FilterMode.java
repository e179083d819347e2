package app.board.ui;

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
}
