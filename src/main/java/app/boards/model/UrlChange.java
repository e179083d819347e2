package app.boards.model;

/**
 * The URL of a history record changed.
 */
public final class UrlChange {
    public static final UrlChange INSTANCE = new UrlChange();

    private UrlChange() {
    }

    @Override
    public String toString() {
        return "UrlChange";
    }
}
