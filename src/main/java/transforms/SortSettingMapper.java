/*
 * Builds a ThreadListSortState from the two stored names. c makes a new mapper that holds them in
 * L$0 and L$1 and runs its q, which looks both names up as enum constants.
 */
package transforms;

import app.board.ui.SortItem;
import app.board.ui.SortOrder;
import app.board.ui.ThreadListSortState;

/**
 * Combine step of ThreadSettingViewModel (kind 2): the stored sort key and order names
 * ("threadListSort", "threadListOrder") into a ThreadListSortState.
 */
public final class SortSettingMapper extends T5.h_2 implements a6.q_2 {
    public final int kind;
    public Object L$0;
    public Object L$1;

    public SortSettingMapper(int arity, R5.c_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // A new instance holds each call's pair, so this one's L$0 and L$1 stay untouched.
        SortSettingMapper mapper = new SortSettingMapper(3, (R5.c_2) obj3, this.kind);
        mapper.L$0 = obj;
        mapper.L$1 = obj2;
        return mapper.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        // valueOf throws for a name that matches no constant, and the casts fail for a value that
        // is not a String.
        return new ThreadListSortState(SortItem.valueOf((String) this.L$0), SortOrder.valueOf((String) this.L$1));
    }
}
