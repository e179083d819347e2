/*
 * Wraps one thread record. Equality and hash delegate to that record, so entity must be non-null
 * for equals and hashCode.
 */
package app.boards.model;

import app.thread.domain.ThreadRecord;

/**
 * A row of the NG thread list.
 */
public final class NgThreadItem {
    public final ThreadRecord entity;

    public NgThreadItem(ThreadRecord entity) {
        this.entity = entity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NgThreadItem && this.entity.equals(((NgThreadItem) other).entity);
    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "NgThreadItem(entity=" + this.entity + ")";
    }
}
