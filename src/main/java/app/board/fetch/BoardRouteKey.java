/*
 * ThreadFormEvent with no data, used through the shared INSTANCE; only its type distinguishes it
 * from other events.
 */
package app.board.fetch;

public final class BoardRouteKey implements ThreadFormEvent {
    public static final BoardRouteKey INSTANCE = new BoardRouteKey();
}
