/*
 * Two-argument function for ThreadDatFetcher that, given a Throwable, deletes the stored dat of
 * the thread at url when the error is an HTTP 416. It returns whether it did so. invoke makes a
 * fresh copy holding the error via n, then runs q on it.
 */
package app.dranetra;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;

public final class RangeNotSatisfiedRecovery extends T5.h_2 implements Function2<Object, Object, Object> {
    public final ThreadURL url;
    public Object error;
    public final ThreadDatFetcher owner;

    public RangeNotSatisfiedRecovery(final ThreadDatFetcher owner, final ThreadURL url, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 is cast to Throwable and p2 to Continuation, so arguments of other types fail here.
        return ((RangeNotSatisfiedRecovery) this.n((Continuation) p2, (Throwable) p1)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(final Continuation completion, final Object p1) {
        final RangeNotSatisfiedRecovery rangeNotSatisfiedRecovery = new RangeNotSatisfiedRecovery(owner, url, completion);
        rangeNotSatisfiedRecovery.error = p1;
        return rangeNotSatisfiedRecovery;
    }

    @Override
    public final Object q(final Object o) {
        // Only a failed Result makes throwOnFailure throw, and the Unit passed by invoke does not.
        ResultKt.throwOnFailure(o);
        final Throwable error = (Throwable) this.error;
        // On 416 the stored dat is deleted and the error counts as handled
        boolean equal = false;
        // A 206 is not handled here. Every other status, a non-HttpException error or a null error
        // leaves localStore alone and returns false.
        if (error instanceof HttpException && ((HttpException) error).statusCode == 416) {
            owner.localStore.delete(url.toThreadID());
            equal = true;
        }
        return equal;
    }
}
