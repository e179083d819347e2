/*
 * Declares no members, so implementing it adds nothing to a class's API.
 */
package app.board.ui;

public interface NavigationTarget {
}
