/*
 * Holds the state of a suspended BoardHttpClient.fetchThread call. L$0 holds a ThreadURL and L$1 a
 * BoardURL across the suspension, and q stores the resumed value, sets the top bit of label and
 * re-enters fetchThread with this frame.
 */
package app.net;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadContinuation extends T5.c_2 {
    public ThreadURL L$0;
    public BoardURL L$1;
    public Object result;
    public int label;
    public final BoardHttpClient this$0;

    public ThreadContinuation(BoardHttpClient boardHttpClient, T5.c_2 continuation) {
        super(continuation);
        this.this$0 = boardHttpClient;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchThread(null, this);
    }
}
