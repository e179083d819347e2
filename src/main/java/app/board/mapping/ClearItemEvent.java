package app.board.mapping;

/**
 * Event appended to RealmFileHelper's file list when an export has been written. One shared
 * instance; compared by identity.
 */
public final class ClearItemEvent {
    public static final ClearItemEvent instance = new ClearItemEvent();

    private ClearItemEvent() {
    }

    public final String toString() {
        return "ClearItemEvent";
    }
}
