package app.bbs.url;

/** Whether a board has been opened: READ once it has a read date, UNREAD before. */
public enum ReadState {
    READ,
    UNREAD
}
