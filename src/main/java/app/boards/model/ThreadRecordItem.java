/*
 * Pairs a ThreadRecord with a flag of any type and gives the pair value equality, so two items
 * match only when their records are equal and their flags are equal or both null.
 */
package app.boards.model;

import app.thread.domain.ThreadRecord;

/**
 * A thread record row with its flag, which DiffCallback compares as a whole.
 */
public final class ThreadRecordItem {
    public final ThreadRecord record;
    public final Object flag;

    public ThreadRecordItem(ThreadRecord record, Object flag) {
        this.record = record;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadRecordItem)) return false;
        ThreadRecordItem item = (ThreadRecordItem) other;
        // record is dereferenced unchecked and must be non-null; flag may be null.
        return this.record.equals(item.record) && (this.flag == null ? item.flag == null : this.flag.equals(item.flag));
    }

    @Override
    public int hashCode() {
        // A null flag contributes 0, consistent with equals treating two null flags alike.
        return this.record.hashCode() * 31 + (this.flag == null ? 0 : this.flag.hashCode());
    }

    @Override
    public String toString() {
        return "ThreadRecordItem(record=" + this.record + ", flag=" + this.flag + ")";
    }
}
