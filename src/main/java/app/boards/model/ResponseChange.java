package app.boards.model;

/**
 * A board record's count, or a thread record's response or read count, changed. ResponseCountChange
 * is the record's form of it.
 */
public class ResponseChange {
    public static final ResponseChange INSTANCE = new ResponseChange();

    protected ResponseChange() {
    }

    @Override
    public String toString() {
        return "ResponseChange";
    }
}
