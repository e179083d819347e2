package app.boards.model;

/**
 * The part of a thread search row to rebind. DiffCallback names each by the field that changed
 * (BOARD_NAME, COUNT, UNREAD_COUNT, LAST_READING_TIME, STATE, RATING), ThreadSearchAdapter by the
 * part it redraws; both names stand for the same constant.
 */
public enum ThreadSearchAction implements ThreadSearchEvent {
    /** The title line, which also shows the board name. */
    TITLE,
    /** The response count. */
    NUMBER,
    /** The unread badge. */
    BADGE,
    /** The mark colour and the unread badge, both of which depend on the last reading time. */
    STATUS_AND_BADGE,
    /** The state label. */
    LABEL,
    /** The mark colour. */
    STATUS;

    public static final ThreadSearchAction BOARD_NAME = TITLE;
    public static final ThreadSearchAction COUNT = NUMBER;
    public static final ThreadSearchAction UNREAD_COUNT = BADGE;
    public static final ThreadSearchAction LAST_READING_TIME = STATUS_AND_BADGE;
    public static final ThreadSearchAction STATE = LABEL;
    public static final ThreadSearchAction RATING = STATUS;
}
