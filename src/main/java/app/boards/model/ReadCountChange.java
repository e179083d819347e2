package app.boards.model;

/**
 * The thread's read count changed: only the read count is redrawn.
 */
public final class ReadCountChange implements ThreadChange {
    public static final ReadCountChange INSTANCE = new ReadCountChange();

    private ReadCountChange() {
    }

    @Override
    public String toString() {
        return "ReadCountChange";
    }
}
