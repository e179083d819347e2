/*
 * Holds state for resuming DatLoader.refresh: q saves the value it receives in result, sets the
 * sign bit of label, and calls refresh again with a null URL and this object as the continuation.
 */
package app.dranetra;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class FetchThreadContinuation extends T5.c_2 {
    public ThreadURL threadUrl;
    public Object result;
    public int label;
    public final DatLoader repository;

    public FetchThreadContinuation(DatLoader repository, T5.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) throws HttpException {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.refresh((ThreadURL) null, this);
    }
}
