/*
 * Continuation that resumes ThreadListMapper.emit: it keeps the resumed value in result, sets the
 * sign bit of label keeping the low bits, and calls emit again with itself.
 */
package app.board.data;

public final class ThreadSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ThreadListMapper mapper;

    public ThreadSourceContinuation(ThreadListMapper mapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return mapper.emit(null, this);
    }
}
