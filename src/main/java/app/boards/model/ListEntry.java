package app.boards.model;

/**
 * A row of ThreadAdapter's mixed list: a text header, a rating header, a board record or a
 * thread.
 */
public interface ListEntry {
}
