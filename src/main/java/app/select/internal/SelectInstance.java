package app.select.internal;

import a6.q_2;
import m6.J_2;
import r6.r_2;

public final class SelectInstance {
    public final Object clauseObject;
    public final T5.h_2 block;
    public Object disposableHandleOrFailure;
    /**
     * Starts at -1 until it is set; cancel() passes the current value to the r_2 as is.
     */
    public int index = -1;
    public final Selector instance;
    public final q_2 processBlock;
    public final q_2 registerBlock;
    public final Object selectClause;
    public final q_2 updateBlock;

    public SelectInstance(Selector selector, Object obj, q_2 function3, q_2 function32, O0.a_2 param, T5.h_2 block, q_2 function33) {
        this.instance = selector;
        this.clauseObject = obj;
        this.processBlock = function3;
        this.updateBlock = function32;
        this.selectClause = param;
        this.block = block;
        this.registerBlock = function33;
    }

    /**
     * An r_2 holder has the slot at index released with the selector's context, and a J_2 has e()
     * called. Any other value, including null, is left untouched.
     */
    public final void cancel() {
        Object obj = this.disposableHandleOrFailure;
        if (obj instanceof r_2) {
            r_2 segment = (r_2) obj;
            int i = this.index;
            Selector selector = this.instance;
            segment.h(i, selector.context);
            return;
        }
        if (obj instanceof J_2) {
            ((J_2) obj).e();
        }
    }
}
