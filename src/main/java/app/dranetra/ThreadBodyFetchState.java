/*
 * State kept between resumptions of ThreadDatFetcher.fetchCached: the resumed value, a label, a
 * ThreadURL and an HttpResponseResult. Resuming calls the static fetchCached with the owner, two
 * nulls and this object.
 */
package app.dranetra;

import java.io.FileNotFoundException;

import app.http.HttpResponseResult;
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class ThreadBodyFetchState extends T5.c_2 {
    public Object result;
    public HttpResponseResult response;
    public int label;
    public ThreadURL url;
    public final ThreadDatFetcher owner;

    public ThreadBodyFetchState(final ThreadDatFetcher owner, final T5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) throws FileNotFoundException, ThreadNotFoundException, HttpException {
        this.result = result;
        // The sign bit of label is set before the call. The call can throw the file,
        // thread-not-found and HTTP exceptions declared on q.
        this.label |= Integer.MIN_VALUE;
        return ThreadDatFetcher.fetchCached(owner, null, null, this);
    }
}
