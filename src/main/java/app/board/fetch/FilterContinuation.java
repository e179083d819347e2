/*
 * Continuation for a suspended BoardListCollector.emit call. When it is resumed, it stores the
 * result, sets the top bit of label and calls emit again with itself, so emit is entered with this
 * same continuation.
 */
package app.board.fetch;

public final class FilterContinuation extends T5.ContinuationImpl {
    public Object result;
    public int label;
    public final BoardListCollector owner;

    public FilterContinuation(BoardListCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // flags the continuation as resumed and re-enters the collector
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
