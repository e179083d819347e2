/*
 * Keeps the state of a suspended DatLoader.storeDat call (response, url and resume point);
 * invokeSuspend saves the resumed value, sets label's sign bit and calls storeDat again with three
 * nulls and itself to continue from label.
 */
package app.dranetra;

import app.http.HttpResponseResult;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveLogContinuation extends ContinuationImpl {
    public HttpResponseResult response;
    public ThreadURL url;
    public int label;
    public Object result;
    public final DatLoader store;

    public SaveLogContinuation(DatLoader threadLogStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = threadLogStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.storeDat(null, null, null, this);
    }
}
