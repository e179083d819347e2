/*
 * Continuation for ContactFormViewModel.postThread: on resume it stores the result, sets label's
 * sign bit, and calls postThread(false, null, this) again, returning whatever that call returns.
 */
package app.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.response.event.ResponseWriting;

public final class RetryCoroutine extends ContinuationImpl {
    public boolean Z$0;
    public ResponseWriting L$0;
    public Object result;
    public int label;
    public final ContactFormViewModel owner;

    public RetryCoroutine(ContactFormViewModel contactFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contactFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postThread(false, null, this);
    }
}
