package app.thread.domain;

/**
 * How far a Scope reaches: every board, one BBS, one board or one thread.
 */
public enum BoardLinkActions {
    ALL,
    BBS,
    BOARD,
    THREAD
}
