/*
 * State kept between resumptions of DatFetcher.fetchDat: the resumed value, a label and a
 * ThreadURL. Resuming re-enters fetchDat with this object.
 */
package app.dranetra;

import java.io.FileNotFoundException;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class NordaDorState extends T5.c_2 {
    public Object result;
    public int label;
    public ThreadURL url;
    public final DatFetcher owner;

    public NordaDorState(final DatFetcher owner, final T5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) throws FileNotFoundException, HttpException {
        this.result = result;
        // The sign bit of label is set before fetchDat is called again with a null first argument
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchDat(null, this);
    }
}
