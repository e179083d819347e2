package app.boards.model;

/**
 * One changed part of a thread search row, as a payload of ThreadSearchAdapter.
 */
public interface ThreadSearchEvent {
}
