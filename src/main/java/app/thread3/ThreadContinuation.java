/*
 * Resumes ThreadActivity.handle. q stores the incoming result, sets the top bit of label, and
 * calls handle again with this object as its second argument.
 */
package app.thread3;

import app.activity.ThreadActivity;

public final class ThreadContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final ThreadActivity owner;

    public ThreadContinuation(ThreadActivity owner, R5.c_2 completion) {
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
