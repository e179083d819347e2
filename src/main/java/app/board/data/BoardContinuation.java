/*
 * Continuation for resuming SuspendFlowWrapper.emit: it records the resumed value in result, ORs
 * the sign bit into label without touching the lower bits, and re-enters emit passing itself.
 */
package app.board.data;

public final class BoardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final app.board.mapping.SuspendFlowWrapper wrapper;

    public BoardContinuation(app.board.mapping.SuspendFlowWrapper wrapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return wrapper.emit(null, this);
    }
}
