/*
 * Continuation for RealmBoardMapper.emit. On resume it saves the value in result, marks label's
 * top bit, and re-enters emit with null and this continuation.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;

public final class SuspendContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final RealmBoardMapper this$0;

    public SuspendContinuation(RealmBoardMapper realmBoardMapper, R5.c_2 continuation) {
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
