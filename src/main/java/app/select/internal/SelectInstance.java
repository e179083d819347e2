package app.select.internal;

import a6.q_2;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.selects.SelectImplementation;

public final class SelectInstance {
    public final Object clauseObject;
    public final T5.h_2 block;
    public Object disposableHandleOrFailure;
    /**
     * Starts at -1 until it is set; cancel() passes the current value to the Segment as is.
     */
    public int index = -1;
    public final SelectImplementation instance;
    public final q_2 processBlock;
    public final q_2 registerBlock;
    public final Object selectClause;
    public final q_2 updateBlock;

    public SelectInstance(SelectImplementation selector, Object obj, q_2 function3, q_2 function32, O0.a_2 param, T5.h_2 block, q_2 function33) {
        this.instance = selector;
        this.clauseObject = obj;
        this.processBlock = function3;
        this.updateBlock = function32;
        this.selectClause = param;
        this.block = block;
        this.registerBlock = function33;
    }

    /**
     * A Segment has the slot at index released with the selector's context, and a DisposableHandle
     * is disposed. Any other value, including null, is left untouched.
     */
    public final void cancel() {
        Object obj = this.disposableHandleOrFailure;
        if (obj instanceof Segment) {
            Segment segment = (Segment) obj;
            int i = this.index;
            SelectImplementation selector = this.instance;
            segment.onCancellation(i, null, selector.getContext());
            return;
        }
        if (obj instanceof DisposableHandle) {
            ((DisposableHandle) obj).dispose();
        }
    }
}
