/*
 * Holds the resume state for ThreadDatLoader.fetchThread: q stores the resumed value, sets the
 * sign bit of state, then calls fetchThread again with a null URL and this object and returns that
 * result.
 */
package app.dranetra;

import app.http.HttpResponseResult;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadLoadContinuation extends T5.c_2 {
    public HttpResponseResult pending;
    public ThreadURL url;
    public Object result;
    public int state;
    public final ThreadDatLoader owner;

    public ThreadLoadContinuation(ThreadDatLoader owner, T5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object prevResult) {
        this.result = prevResult;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchThread(null, this);
    }
}
