package app.thread3;

/**
 * Holds the resume state for the owning ThreadUpdateLambda while emit is suspended.
 */
public final class TransformContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final ThreadUpdateLambda owner;

    public TransformContinuation(ThreadUpdateLambda owner, R5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The top bit marks this call to owner.emit as a resume rather than a fresh start.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
