package app.board.ui;

/**
 * Filter of the thread list chosen with its filter buttons: none, or only the threads in the
 * history, with unread responses, written to, or marked.
 */
public enum FilterMode {
    None,
    History,
    Unread,
    Writing,
    Mark
}
