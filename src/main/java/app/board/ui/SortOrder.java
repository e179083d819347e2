/*
 * Two sort directions; ASCENDING has ordinal 0 and DESCENDING ordinal 1.
 */
package app.board.ui;

public enum SortOrder {
   ASCENDING,
   DESCENDING;
}
