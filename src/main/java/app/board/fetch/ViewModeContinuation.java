/*
 * Continuation for a suspended BoardListCollector.emit call. On resumption it keeps the value it
 * was given, marks label as resumed and calls emit again with itself as the continuation.
 */
package app.board.fetch;

public final class ViewModeContinuation extends T5.ContinuationImpl {
    public Object result;
    public int label;
    public final BoardListCollector owner;

    public ViewModeContinuation(BoardListCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // flags the continuation as resumed and re-enters the collector
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
