package app.thread.ui;

import app.board.fetch.DisplayMode;
import app.thread3.UiState;

import java.util.List;

/**
 * Combine step of app.thread3.BoardListViewModel (kind 3): the boards found for the query and the
 * display mode into one UiState.
 */
public final class SuspendTriple extends T5.h_2 implements a6.q_2 {
    public final int kind;
    public Object L$0;
    public Object L$1;

    public SuspendTriple(int arity, R5.c_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        SuspendTriple combiner = new SuspendTriple(3, (R5.c_2) obj3, this.kind);
        combiner.L$0 = obj;
        combiner.L$1 = obj2;
        return combiner.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        return new UiState((List) this.L$0, (DisplayMode) this.L$1);
    }
}
