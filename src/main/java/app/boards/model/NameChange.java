package app.boards.model;

/**
 * The name of a thread record changed.
 */
public final class NameChange {
    public static final NameChange INSTANCE = new NameChange();

    private NameChange() {
    }

    @Override
    public String toString() {
        return "NameChange";
    }
}
