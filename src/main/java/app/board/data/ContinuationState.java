/*
 * Continuation for RealmBoardMapper.emit. When resumed, it keeps the incoming value in result,
 * sets the top bit of label, and calls emit again with a null value and itself.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;

public final class ContinuationState extends T5.c_2 {
    public Object result;
    public int label;
    public final RealmBoardMapper this$0;

    public ContinuationState(RealmBoardMapper realmBoardMapper, R5.c_2 continuation) {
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
