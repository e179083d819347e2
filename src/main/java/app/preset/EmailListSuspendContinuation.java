package app.preset;

import app.thread3.ThreadUpdateLambda;

/**
 * Continuation that stores the resumed result and re-enters the owner's invoke with itself as the
 * continuation argument.
 */
public final class EmailListSuspendContinuation extends T5.c_2 {
    public Object result;
    public int state;
    public final ThreadUpdateLambda owner;

    public EmailListSuspendContinuation(ThreadUpdateLambda owner, R5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Flag the state so the resumed call is recognised as a continuation
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
