/*
 * Resume state for DirectionPanel: resume records the value, flags label and re-enters the static
 * DirectionPanel.load with the panel, null and this object.
 */
package app.board.data;

import app.ui.action.DirectionPanel;

import coroutine.internal.BaseContinuation;

public final class SuspendGraphState extends BaseContinuation {
    public Object result;
    public final DirectionPanel source;
    public int label;

    public SuspendGraphState(DirectionPanel directionPanel, BaseContinuation continuation) {
        super(continuation);
        this.source = directionPanel;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return DirectionPanel.load(this.source, null, this);
    }
}
