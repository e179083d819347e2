package boards;

/**
 * The read flag of a stored board, as BoardEntity hands it to the board row: READ once the board has
 * a read date, UNREAD before.
 */
public enum BBSLoaderArgs {
    READ,
    UNREAD
}
