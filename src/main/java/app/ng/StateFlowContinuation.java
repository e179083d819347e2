/*
 * Holds the paused state of SuspendBranchLambda.l. q saves the resumed value, sets the top bit of
 * label, and calls l again with null and this object.
 */
package app.ng;

import app.board.mapping.SuspendBranchLambda;

public final class StateFlowContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final SuspendBranchLambda flow;

    public StateFlowContinuation(SuspendBranchLambda flow, R5.c_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object q(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.flow.l(null, this);
    }
}
