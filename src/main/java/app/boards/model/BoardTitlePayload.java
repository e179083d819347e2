/*
 * Payload with a single field whose equality rests on Pattern.equals.
 */
package app.boards.model;

import java.util.regex.Pattern;

/**
 * DiffUtil payload of a board row whose highlight pattern changed; it carries the new pattern.
 */
public class BoardTitlePayload {
    public final Pattern highlightPattern;

    public BoardTitlePayload(Pattern highlightPattern) {
        this.highlightPattern = highlightPattern;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        BoardTitlePayload payload = (BoardTitlePayload) other;
        // Pattern does not override equals, so this compares identity. Two patterns compiled
        // separately from the same regex are therefore unequal, and a recompiled pattern always
        // counts as a change.
        return this.highlightPattern == null ? payload.highlightPattern == null : this.highlightPattern.equals(payload.highlightPattern);
    }

    @Override
    public int hashCode() {
        return this.highlightPattern == null ? 0 : this.highlightPattern.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(highlightPattern=" + this.highlightPattern + ")";
    }
}
