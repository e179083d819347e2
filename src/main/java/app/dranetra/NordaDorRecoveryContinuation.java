/*
 * Decides whether a failed dat request can be recovered: e takes the throwable and a completion,
 * builds a fresh instance through n with the throwable stored in exception, and runs q on it. q
 * answers true only for an HttpException with status 416, after removing that thread's entry from
 * the repository's dat store, and false for every other throwable, null included.
 */
package app.dranetra;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class NordaDorRecoveryContinuation extends T5.h_2 implements a6.p_2 {
    public Object exception;
    public final DatLoader repository;
    public final ThreadURL threadUrl;

    public NordaDorRecoveryContinuation(DatLoader repository, ThreadURL threadUrl, R5.c_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.threadUrl = threadUrl;
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        Throwable th = (Throwable) this.exception;
        boolean recovered;
        // 416: the requested range is past the cached data, so the cached dat is dropped
        if ((th instanceof HttpException) && ((HttpException) th).statusCode == 416) {
            this.repository.datStore.remove(this.threadUrl.toThreadID());
            recovered = true;
        } else {
            recovered = false;
        }
        return recovered;
    }

    @Override
    public final R5.c_2 n(R5.c_2 completion, Object value) {
        // A new instance per call keeps the throwable out of this object's own exception field.
        NordaDorRecoveryContinuation nordaDorRecoveryContinuation = new NordaDorRecoveryContinuation(this.repository, this.threadUrl, completion);
        nordaDorRecoveryContinuation.exception = value;
        return nordaDorRecoveryContinuation;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        Throwable throwable = (Throwable) obj;
        return ((NordaDorRecoveryContinuation) n((R5.c_2) obj2, throwable)).q(N5.w_2.a);
    }
}
