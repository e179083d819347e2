package app.board.mapping;

/**
 * Event appended to RealmFileHelper's file list when an export or import fails or has nowhere to
 * write. One shared instance, under both names the callers use; compared by identity.
 */
public final class ClearAllEvent {
    public static final ClearAllEvent INSTANCE = new ClearAllEvent();
    public static final ClearAllEvent instance = INSTANCE;

    private ClearAllEvent() {
    }

    public final String toString() {
        return "ClearAllEvent";
    }
}
