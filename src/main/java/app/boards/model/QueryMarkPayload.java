package app.boards.model;

import app.thread2.Mark;

/**
 * The MarkChange that DiffCallback builds for search rows, under the name it builds it by.
 */
public final class QueryMarkPayload extends MarkChange {
    public QueryMarkPayload(Mark value) {
        super(value);
    }
}
