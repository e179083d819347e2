package app.boards.model;

import app.thread2.Mark;

/**
 * Payload of a search row whose mark changed; only the background is rebound, with this mark.
 */
public class MarkChange {
    public final Mark mark;

    public MarkChange(Mark mark) {
        this.mark = mark;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        MarkChange payload = (MarkChange) other;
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
