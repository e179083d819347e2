/*
 * Continuation for ThreadFilterCollector.emit. On resume it stores the value in state, sets
 * label's top bit, and re-enters emit with null and itself.
 */
package app.board.data;

public final class SourceStateContinuation extends T5.c_2 {
    public Object state;
    public int label;
    public final ThreadFilterCollector this$0;

    public SourceStateContinuation(ThreadFilterCollector threadFilterCollector, R5.c_2 continuation) {
        super(continuation);
        this.this$0 = threadFilterCollector;
    }

    @Override
    public final Object q(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
