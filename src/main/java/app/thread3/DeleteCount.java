/*
 * Immutable marker value holding one int count: two instances are equal exactly when their counts
 * match, and the hash follows the count. toString hands the count to BundleStringFormatter between
 * the prefix "Deleted(count=" and the suffix ")".
 */
package app.thread3;

import app.text.BundleStringFormatter;

public final class DeleteCount extends BaseMarker {
    public final int count;

    public DeleteCount(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, this instanceof test keeps equals symmetric.
        if (!(other instanceof DeleteCount)) {
            return false;
        }
        DeleteCount deleteCount = (DeleteCount) other;
        return this.count == deleteCount.count;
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
