/*
 * Holds the state of a suspended AcornLoginClient.login call: q records the resumed value, sets
 * the top bit of label, and re-enters login with this frame.
 */
package app.net;

public final class BbsMenuContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final AcornLoginClient this$0;

    public BbsMenuContinuation(AcornLoginClient acornLoginClient, T5.c_2 continuation) {
        super(continuation);
        this.this$0 = acornLoginClient;
    }

    @Override
    public final Object q(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.login(null, null, this);
    }
}
