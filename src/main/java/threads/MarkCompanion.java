package threads;

import app.thread2.Mark;

/**
 * Mark's companion as Java callers reach it: the mark of a stored value.
 */
public final class MarkCompanion {
    public static Mark fromValue(int value) {
        return Mark.of(value);
    }
}
