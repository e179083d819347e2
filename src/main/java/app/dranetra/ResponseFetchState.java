/*
 * State kept between resumptions of DatFetcher.handleResponse: the resumed value, a label, a
 * ThreadURL and a PartialBodyResponse.
 */
package app.dranetra;

import java.io.FileNotFoundException;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ResponseFetchState extends T5.c_2 {
    public Object result;
    public PartialBodyResponse response;
    public int label;
    public ThreadURL url;
    public final DatFetcher owner;

    public ResponseFetchState(final DatFetcher owner, final T5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) throws FileNotFoundException {
        this.result = result;
        // With the sign bit of label set, handleResponse is re-entered with two null arguments and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return owner.handleResponse(null, null, this);
    }
}
