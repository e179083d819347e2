/*
 * An error predicate run as a suspend function: given a Throwable, it answers true only for an
 * HttpException with status 416, and in that case first removes the stored entry for the thread's
 * ID from the DatLoader's datStore. Any other error yields false and touches nothing.
 */
package app.dranetra;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.port.adapter.HttpException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResumeRangeErrorHandler extends SuspendLambda implements Function2<Throwable, Continuation<? super Boolean>, Object> {
    public final DatLoader logStore;
    public Object error;
    public final ThreadURL url;

    public ResumeRangeErrorHandler(DatLoader threadLogStore, ThreadURL threadURL, Continuation continuation) {
        super(2, continuation);
        this.logStore = threadLogStore;
        this.url = threadURL;
    }

    @Override
    public final Object invoke(Throwable th, Continuation<? super Boolean> p1) {
        Throwable error = th;
        // Each call builds a fresh instance through create, so the error is held per call rather
        // than on this shared lambda, then runs it with Unit.
        return ((ResumeRangeErrorHandler) create(error, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ResumeRangeErrorHandler handler = new ResumeRangeErrorHandler(this.logStore, this.url, completion);
        handler.error = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean handled;
        // Rethrows if the value passed in is a failed Result, before the error is inspected.
        ResultKt.throwOnFailure(result);
        Object obj = this.error;
        // 416 (range not satisfiable): drop the stored log so it can be fetched again
        if (obj instanceof HttpException && ((HttpException) obj).statusCode == 416) {
            this.logStore.datStore.remove(this.url.toThreadID());
            handled = true;
        } else {
            handled = false;
        }
        return Boxing.boxBoolean(handled);
    }
}
