package app.thread3;

import app.activity.ThreadActivity;

public final class ViewContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final ThreadActivity owner;

    public ViewContinuation(ThreadActivity owner, R5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.handle(null, this);
    }
}
