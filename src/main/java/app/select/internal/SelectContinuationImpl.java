/*
 * Resumption frame for the selector's doSelect: q() stores the incoming result, sets the sign bit
 * of label, and calls doSelect again with this frame.
 */
package app.select.internal;

import kotlinx.coroutines.selects.SelectImplementation;

public final class SelectContinuationImpl extends T5.c_2 {
    public SelectImplementation L$0;
    public Object result;
    public int label;
    public final SelectImplementation this$0;

    public SelectContinuationImpl(SelectImplementation selector, T5.c_2 continuation) {
        super(continuation);
        this.this$0 = selector;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doSelect(this);
    }
}
