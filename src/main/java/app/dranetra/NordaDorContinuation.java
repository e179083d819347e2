/*
 * Holds the resume state for ThreadDatFetcher.storeBody: q records the value it is resumed with,
 * sets the sign bit of state, then calls storeBody again with null arguments and this object, and
 * returns what that call returns.
 */
package app.dranetra;

import app.http.HttpResponseResult;
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class NordaDorContinuation extends T5.c_2 {
    public HttpResponseResult pending;
    public ThreadURL threadUrl;
    public Object result;
    public int state;
    public final ThreadDatFetcher owner;

    public NordaDorContinuation(ThreadDatFetcher owner, T5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object prevResult) throws ThreadNotFoundException {
        this.result = prevResult;
        this.state |= Integer.MIN_VALUE;
        return this.owner.storeBody(null, null, this);
    }
}
