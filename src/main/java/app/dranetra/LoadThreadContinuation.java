/*
 * Resumption state for DatLoader.handleUpdate that also keeps an HttpResponseResult beside the
 * thread URL: q stores the incoming value in result, sets the top bit of label, and calls
 * handleUpdate again with a null URL and response, passing this object as the continuation.
 */
package app.dranetra;

import java.io.FileNotFoundException;

import app.http.HttpResponseResult;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class LoadThreadContinuation extends T5.c_2 {
    public ThreadURL threadUrl;
    public HttpResponseResult response;
    public Object result;
    public final DatLoader repository;
    public int label;

    public LoadThreadContinuation(DatLoader repository, T5.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) throws FileNotFoundException, HttpException {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.handleUpdate((ThreadURL) null, (HttpResponseResult) null, this);
    }
}
