package app.boards.model;

/**
 * The TitleChange that DiffCallback builds for search rows, under the name it builds it by.
 */
public final class QueryTextPayload extends TitleChange {
    public QueryTextPayload(String value) {
        super(value);
    }
}
