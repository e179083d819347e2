/*
 * Two-argument function for DatFetcher that takes a Throwable and a Continuation and returns a
 * Boolean for that error. invoke builds a fresh copy bound to the error through n, then runs q on
 * that copy. q deletes the stored dat of the thread at url when the error is an HTTP 206 or 416.
 */
package app.dranetra;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class PartialContentRecovery extends T5.h_2 implements Function2<Object, Object, Object> {
    public final ThreadURL url;
    public Object error;
    public final DatFetcher owner;

    public PartialContentRecovery(final DatFetcher owner, final ThreadURL url, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a Throwable and p2 a Continuation. The new copy, not this instance, carries
        // the error into q.
        return ((PartialContentRecovery) this.n((Continuation) p2, (Throwable) p1)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(final Continuation completion, final Object p1) {
        final PartialContentRecovery partialContentRecovery = new PartialContentRecovery(owner, url, completion);
        partialContentRecovery.error = p1;
        return partialContentRecovery;
    }

    @Override
    public final Object q(final Object o) {
        // throwOnFailure throws only for a failed Result, and the Unit passed by invoke is not
        // one.
        ResultKt.throwOnFailure(o);
        final Throwable error = (Throwable) this.error;
        // On 206 or 416 the stored dat is deleted and the error counts as handled
        boolean equal;
        if (error instanceof HttpException) {
            final int statusCode = ((HttpException) error).statusCode;
            if (statusCode == 206 || statusCode == 416) {
                // The deletion happens before true is returned. Any other status, a
                // non-HttpException or a null error gives false without touching datStore.
                owner.datStore.delete(url.toThreadID());
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }
}
