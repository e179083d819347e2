/*
 * Resume state for RealmBoardMapper.emit held as mapper: resume records the incoming value, flags
 * label and re-enters emit with null and this object.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;

import kotlin.coroutines.Continuation;
import coroutine.internal.BaseContinuation;

public final class SuspendFlowState extends BaseContinuation {
    public Object result;
    public final RealmBoardMapper mapper;
    public int label;

    public SuspendFlowState(RealmBoardMapper realmBoardMapper, Continuation continuation) {
        super(continuation);
        this.mapper = realmBoardMapper;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
