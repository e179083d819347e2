/*
 * Thread list filters; NONE is the default, and a click on an active filter button returns to it.
 */
package app.board.fetch;

public enum FilterType {
    READING,
    RATING,
    HISTORY,
    NONE
}
