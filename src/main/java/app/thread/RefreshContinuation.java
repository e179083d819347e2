/*
 * Holds the state of a suspended ThreadRefresher.refresh call. On resume it stores the result,
 * sets the top bit of resultFlags and calls refresh again with itself as continuation, so refresh
 * can read label, pending and result.
 */
package app.thread;

import app.thread2.LastReadingTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class RefreshContinuation extends ContinuationImpl {

	final public ThreadRefresher owner;

	public LastReadingTime pending;
	public int label;
	public int resultFlags;
	public Object result;

	public RefreshContinuation(final ThreadRefresher owner, final Continuation completion) {
		super(completion);

		this.owner = owner;
	}
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.resultFlags |= Integer.MIN_VALUE;
		return owner.refresh(null, null, 0, this);
	}
}
