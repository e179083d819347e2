package app.boards.model;

import jp.quavomex.shitaraba.domain.model.board.BBS;

/**
 * A BBS row with the number of boards stored for it. info is what the row shows after the name,
 * the board count.
 */
public final class BBSItem implements BoardListItem {
    public final BBS bbs;
    public final int count;
    public final Integer info;

    public BBSItem(BBS bbs, int count) {
        this.bbs = bbs;
        this.count = count;
        this.info = Integer.valueOf(count);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BBSItem)) return false;
        BBSItem item = (BBSItem) other;
        return this.bbs == item.bbs && this.count == item.count;
    }

    @Override
    public int hashCode() {
        return (this.bbs == null ? 0 : this.bbs.hashCode()) * 31 + this.count;
    }

    @Override
    public String toString() {
        return "BBSItem(bbs=" + this.bbs + ", count=" + this.count + ")";
    }
}
