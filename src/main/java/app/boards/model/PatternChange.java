package app.boards.model;

import java.util.regex.Pattern;

/**
 * Payload of a search row whose highlight pattern changed; only the title is rebound, with this
 * pattern.
 */
public class PatternChange {
    public final Pattern pattern;

    public PatternChange(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        PatternChange payload = (PatternChange) other;
        return this.pattern == null ? payload.pattern == null : this.pattern.equals(payload.pattern);
    }

    @Override
    public int hashCode() {
        return this.pattern == null ? 0 : this.pattern.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(pattern=" + this.pattern + ")";
    }
}
