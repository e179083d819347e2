/*
 * Wraps one history record. Equality and hash delegate to that record, so entity must be non-null
 * for equals and hashCode.
 */
package app.boards.model;

import app.thread.domain.HistoryRecord;

/**
 * A row of the NG rule list.
 */
public final class NgRuleItem {
    public final HistoryRecord entity;

    public NgRuleItem(HistoryRecord entity) {
        this.entity = entity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NgRuleItem && this.entity.equals(((NgRuleItem) other).entity);
    }

    @Override
    public int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public String toString() {
        return "NgRuleItem(entity=" + this.entity + ")";
    }
}
