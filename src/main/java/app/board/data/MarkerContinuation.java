/*
 * Continuation that resumes SuspendBranchLambda.emit: invokeSuspend keeps the resumed value in
 * result, marks label with its sign bit and calls emit again with itself in place of a new
 * continuation.
 */
package app.board.data;

public final class MarkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final app.board.mapping.SuspendBranchLambda branch;

    public MarkerContinuation(app.board.mapping.SuspendBranchLambda notRepliedMarker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.branch = notRepliedMarker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the same sign bit that the other continuations set with 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.branch.emit(null, this);
    }
}
