/*
 * State kept between resumptions of ThreadDatFetcher.fetchThread2: the resumed value, a label and
 * a ThreadURL.
 */
package app.dranetra;

import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class ThreadUrlFetchState extends T5.c_2 {
    public Object result;
    public int label;
    public ThreadURL url;
    public final ThreadDatFetcher owner;

    public ThreadUrlFetchState(final ThreadDatFetcher owner, final T5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) throws ThreadNotFoundException, HttpException {
        this.result = result;
        // The sign bit of label is set, then fetchThread2 is re-entered with a null first argument
        // and this object. Its ThreadNotFoundException or HttpException passes straight through.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchThread2(null, this);
    }
}
