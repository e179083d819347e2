/*
 * Immutable event carrying a delete count, compared and hashed by that count alone.
 */
package app.ng;

import util.BundleStringFormatter;

public final class DeletedEvent implements RuleChangeHandler {
    public final int count;

    public DeletedEvent(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeletedEvent)) return false;
        DeletedEvent that = (DeletedEvent) other;
        // Events with equal counts are equal, so removing one from a pending list by equality
        // drops every event sharing that count.
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return BundleStringFormatter.format(this.count, "Deleted(count=", ")");
    }
}
