package app.boards.model;

/**
 * The thread's status changed: only the status is redrawn.
 */
public final class StatusChange implements ThreadChange {
    public static final StatusChange INSTANCE = new StatusChange();

    private StatusChange() {
    }

    @Override
    public String toString() {
        return "StatusChange";
    }
}
