/*
 * Carries resumption state for DatLoader.fetchDat: q records its argument in result, sets the top
 * bit of label so the int turns negative, and re-enters fetchDat with a null URL, passing this
 * object along.
 */
package app.dranetra;

import java.io.FileNotFoundException;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class FetchThreadRetryContinuation extends T5.c_2 {
    public ThreadURL threadUrl;
    public Object result;
    public int label;
    public final DatLoader repository;

    public FetchThreadRetryContinuation(DatLoader repository, T5.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) throws FileNotFoundException, HttpException {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.fetchDat((ThreadURL) null, this);
    }
}
