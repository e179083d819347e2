/*
 * Pairs two text sizes into a UiState. c makes a new mapper that holds them in L$0 and L$1, and
 * its q casts both to Float.
 */
package transforms;

import app.board.ui.UiState;

/**
 * Combine step of TextSizeViewModel (kind 1): the title and footer text sizes into one UiState.
 */
public final class TextSizeStateMapper extends T5.h_2 implements a6.q_2 {
    public final int kind;
    public Object L$0;
    public Object L$1;

    public TextSizeStateMapper(int arity, R5.c_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // Each call gets its own instance, so one combine's values never sit in this one's fields.
        TextSizeStateMapper mapper = new TextSizeStateMapper(3, (R5.c_2) obj3, this.kind);
        mapper.L$0 = obj;
        mapper.L$1 = obj2;
        return mapper.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        return new UiState((Float) this.L$0, (Float) this.L$1);
    }
}
