/*
 * BoardListEvent carrying a BBS. Two events are equal only when they hold the identical BBS
 * instance, and hashCode calls bbs.hashCode(), so a null bbs makes hashCode throw.
 */
package app.board.fetch;

import jp.quavomex.shitaraba.domain.model.board.BBS;

public final class LongClickBbsEvent extends BoardListEvent {

    public final BBS bbs;

    public LongClickBbsEvent(BBS bbs) {
        this.bbs = bbs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LongClickBbsEvent) && this.bbs == ((LongClickBbsEvent) obj).bbs;
    }

    @Override
    public final int hashCode() {
        return this.bbs.hashCode();
    }

    @Override
    public final String toString() {
        return "LongClickBbs(bbs=" + this.bbs + ")";
    }
}
