package app.boards.model;

import app.ng.data.NgThreadEntity;

/**
 * A row of the NG thread list.
 */
public final class NgThreadItem {
    public final NgThreadEntity entity;

    public NgThreadItem(NgThreadEntity entity) {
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
