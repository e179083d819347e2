/*
 * Resumption state for DatLoader.storeDat, keeping the response, thread URL and ThreadState it
 * works with: q saves its argument as result, sets the top bit of label and re-enters storeDat
 * with null for those three inputs and this object as the continuation.
 */
package app.dranetra;

import app.http.HttpResponseResult;

import app.thread2.ThreadState;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ResolveThreadContinuation extends T5.c_2 {
    public HttpResponseResult response;
    public ThreadURL threadUrl;
    public ThreadState threadState;
    public Object result;
    public int label;
    public final DatLoader repository;

    public ResolveThreadContinuation(DatLoader repository, T5.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.storeDat((ThreadURL) null, (HttpResponseResult) null, (ThreadState) null, this);
    }
}
