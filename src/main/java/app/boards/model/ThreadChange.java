package app.boards.model;

/**
 * One changed part of a thread row, as a payload of ThreadAdapter: each kind redraws only its own
 * view.
 */
public interface ThreadChange {
}
