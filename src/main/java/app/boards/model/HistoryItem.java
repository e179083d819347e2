/*
 * Pairs a history record with optional extra data. Two items are equal only when both the record
 * and the extra are equal.
 */
package app.boards.model;

import app.thread.domain.HistoryRecord;

/**
 * A history row: the record and the extra data shown with it, which DiffCallback compares as a whole.
 */
public final class HistoryItem {
    public final HistoryRecord record;
    public final Object extra;

    public HistoryItem(HistoryRecord record, Object extra) {
        this.record = record;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryItem)) return false;
        HistoryItem item = (HistoryItem) other;
        // record.equals and record.hashCode are called directly, so record must be non-null. extra
        // may be null and matches only null.
        return this.record.equals(item.record) && (this.extra == null ? item.extra == null : this.extra.equals(item.extra));
    }

    @Override
    public int hashCode() {
        // Example: an extra that is null adds 0, so the hash is record's hash times 31.
        return this.record.hashCode() * 31 + (this.extra == null ? 0 : this.extra.hashCode());
    }

    @Override
    public String toString() {
        return "HistoryItem(record=" + this.record + ", extra=" + this.extra + ")";
    }
}
