package app.boards.model;

import java.util.regex.Pattern;

/**
 * The PatternChange that DiffCallback builds for search rows, under the name it builds it by.
 */
public final class QueryPatternPayload extends PatternChange {
    public QueryPatternPayload(Pattern value) {
        super(value);
    }
}
