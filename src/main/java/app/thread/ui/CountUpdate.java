/*
 * An UpdateEvent that carries one count. Equality and hash depend on that count alone, and
 * toString renders it as Update(count=N).
 */
package app.thread.ui;

import app.text.BundleStringFormatter;

public final class CountUpdate implements UpdateEvent {
    public final int count;

    public CountUpdate(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountUpdate)) {
            return false;
        }
        CountUpdate other = (CountUpdate) o;
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        // The hash is the count itself, so equal counts always hash alike.
        return count;
    }

    @Override
    public final String toString() {
        return BundleStringFormatter.format(count, "Update(count=", ")");
    }
}
