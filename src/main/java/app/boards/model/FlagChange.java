package app.boards.model;

/**
 * The flag of a thread record row changed.
 */
public final class FlagChange {
    public static final FlagChange INSTANCE = new FlagChange();

    private FlagChange() {
    }

    @Override
    public String toString() {
        return "FlagChange";
    }
}
