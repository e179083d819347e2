package app.boards.model;

/**
 * The extra data of a history row changed.
 */
public final class ExtraChange {
    public static final ExtraChange INSTANCE = new ExtraChange();

    private ExtraChange() {
    }

    @Override
    public String toString() {
        return "ExtraChange";
    }
}
