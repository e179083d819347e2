package app.boards.model;

/**
 * The count of a board record changed; the row is rebound as for any ResponseChange.
 */
public final class ResponseCountChange extends ResponseChange {
    public static final ResponseCountChange INSTANCE = new ResponseCountChange();

    private ResponseCountChange() {
    }

    @Override
    public String toString() {
        return "ResponseCountChange";
    }
}
