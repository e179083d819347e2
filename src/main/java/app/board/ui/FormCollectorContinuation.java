/*
 * Resumable state for RealmBoardMapper.emit. When q is called with a result, it stores that value
 * in result and sets the sign bit of label. It then calls flow.emit(null, this) again, passing
 * itself so emit can continue from the saved label.
 */
package app.board.ui;

import app.board.mapping.RealmBoardMapper;

public final class FormCollectorContinuation extends T5.c_2 {
    public final RealmBoardMapper flow;
    public int label;
    public Object result;

    public FormCollectorContinuation(RealmBoardMapper flow, R5.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
