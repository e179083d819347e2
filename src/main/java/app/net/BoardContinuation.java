/*
 * Holds the state of a suspended BoardHttpClient.fetchBoardPage call. L$0 and L$1 keep a BoardURL
 * and a Pattern across the suspension, and q stores the resumed value, sets the top bit of label
 * and re-enters fetchBoardPage with this frame.
 */
package app.net;

import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

public final class BoardContinuation extends T5.c_2 {
    public BoardURL L$0;
    public Pattern L$1;
    public Object result;
    public int label;
    public final BoardHttpClient this$0;

    public BoardContinuation(BoardHttpClient boardHttpClient, T5.c_2 continuation) {
        super(continuation);
        this.this$0 = boardHttpClient;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchBoardPage(null, null, this);
    }
}
