/*
 * Carries state for RealmBoardMapper.emit between calls: q stores the value it receives in result,
 * sets label's top bit and calls emit again with null and itself.
 */
package app.thread.ui;

import app.board.mapping.RealmBoardMapper;

public final class FlowCollectContinuation extends T5.c_2 {
    public Object result;
    public final RealmBoardMapper this$0;
    public int label;

    public FlowCollectContinuation(RealmBoardMapper circularRequestInfo, R5.c_2 continuation) {
        super(continuation);
        this.this$0 = circularRequestInfo;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
