/*
 * Describes a navigation to a destination given by NavDirections, tagged with the UUID of the
 * screen that created it. Equality, hashing and toString use only sourceId and directions, not the
 * inherited entryId. Two entries built from the same values therefore compare equal.
 */
package app.navigation;

import java.util.UUID;

import b6.i;

import androidx.navigation.NavDirections;

public final class FragmentNavEntry extends NavigationEntry {

    public final NavDirections directions;
    public final UUID sourceId;

    public FragmentNavEntry(UUID sourceId, NavDirections directions) {
        i.e(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.directions = directions;
    }

    @Override
    public final UUID getSourceId() {
        return this.sourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentNavEntry)) {
            return false;
        }
        FragmentNavEntry fragmentNavEntry = (FragmentNavEntry) obj;
        return i.a(this.sourceId, fragmentNavEntry.sourceId) && i.a(this.directions, fragmentNavEntry.directions);
    }

    @Override
    public final int hashCode() {
        // Computes hash(sourceId) * 31 + hash(directions); directions must not be null here or
        // this throws.
        return this.directions.hashCode() + (this.sourceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FragmentEntry(sourceId=" + this.sourceId + ", directions=" + this.directions + ")";
    }
}
