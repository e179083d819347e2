/*
 * Continuation for RealmBoardMapper.emit. It records the resumed value in state, sets the top bit
 * of label, and calls emit again with a null value and itself.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;

public final class StateContinuation extends T5.c_2 {
    public Object state;
    public int label;
    public final RealmBoardMapper this$0;

    public StateContinuation(RealmBoardMapper realmBoardMapper, R5.c_2 continuation) {
        super(continuation);
        this.this$0 = realmBoardMapper;
    }

    @Override
    public final Object q(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
