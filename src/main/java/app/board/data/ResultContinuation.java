/*
 * Continuation used by RealmBoardMapper.emit. On resume it saves the value in result, sets label's
 * top bit, and re-enters emit with null and itself.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;

public final class ResultContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final RealmBoardMapper this$0;

    public ResultContinuation(RealmBoardMapper realmBoardMapper, R5.c_2 continuation) {
        super(continuation);
        this.this$0 = realmBoardMapper;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
