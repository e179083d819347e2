/*
 * Holds the state of a suspended ComponentHolder.fetchBoard call. On resumption q re-enters
 * fetchBoard and, unless it suspends again, wraps the returned string in a LocalRule.
 */
package app.net;

import app.bbs.url.LocalRule;
import app.shared.ComponentHolder;

public final class FetchContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final ComponentHolder this$0;

    public FetchContinuation(ComponentHolder componentHolder, T5.c_2 continuation) {
        super(continuation);
        this.this$0 = componentHolder;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchBoard = this.this$0.fetchBoard(null, this);
        // The suspension marker has to be passed straight back, because casting it to String would
        // throw.
        if (fetchBoard == S5.a_2.COROUTINE_SUSPENDED) {
            return fetchBoard;
        }
        return new LocalRule((String) fetchBoard);
    }
}
