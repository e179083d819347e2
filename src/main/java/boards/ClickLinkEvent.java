package boards;

import app.board.fetch.BoardListEvent;

/**
 * Tap on the board list's link row, which opens the app's link page. It carries nothing; the
 * single INSTANCE is compared by identity.
 */
public final class ClickLinkEvent extends BoardListEvent {
    public static final ClickLinkEvent INSTANCE = new ClickLinkEvent();

    private ClickLinkEvent() {
    }

    public final String toString() {
        return "ClickLinkEvent";
    }
}
