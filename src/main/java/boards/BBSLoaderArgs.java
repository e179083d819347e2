package boards;

/**
 * Whether a board of the list has been read.
 */
public enum BBSLoaderArgs {
    READ,
    UNREAD
}
