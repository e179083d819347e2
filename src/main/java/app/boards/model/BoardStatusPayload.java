/*
 * Payload with a single field whose equality follows Mark.equals, and two null marks count as
 * equal.
 */
package app.boards.model;

import app.thread2.Mark;

/**
 * DiffUtil payload of a board row whose mark changed; it carries the new mark.
 */
public class BoardStatusPayload {
    public final Mark mark;

    public BoardStatusPayload(Mark mark) {
        this.mark = mark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Exact class comparison: a subclass instance carrying the same mark is not equal.
        if (other == null || other.getClass() != getClass()) return false;
        BoardStatusPayload payload = (BoardStatusPayload) other;
        return this.mark == null ? payload.mark == null : this.mark.equals(payload.mark);
    }

    @Override
    public int hashCode() {
        return this.mark == null ? 0 : this.mark.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(mark=" + this.mark + ")";
    }
}
