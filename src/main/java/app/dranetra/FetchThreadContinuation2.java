/*
 * Holds the locals of a suspended c_2.g call (owner, client, url, pending) and its resume point in
 * label; on resume invokeSuspend stores the result, sets label's sign bit and re-enters c_2.g with
 * owner, null and itself.
 */
package app.dranetra;

import com.google.android.gms.internal.measurement.c_2;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.FetchResult;

public final class FetchThreadContinuation2 extends ContinuationImpl {
    public Object result;
    public final c_2 owner;
    public int label;
    public c_2 client;
    public ThreadURL url;
    public FetchResult pending;

    public FetchThreadContinuation2(c_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return c_2.g(this.owner, null, this);
    }
}
