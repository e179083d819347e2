/*
 * A flow that collects its source through a ThreadUpdateLambda wrapped around the downstream
 * collector. The kind picks the lambda variant: 0 selects variant 4, and any other value selects
 * variant 5.
 */
package app.thread3;

import app.board.mapping.SuspendFlowWrapper;

public final class FilteredFlow implements p6.i {
    public final int kind;
    public final SuspendFlowWrapper source;

    public FilteredFlow(SuspendFlowWrapper suspendFlowWrapper, int i) {
        this.kind = i;
        this.source = suspendFlowWrapper;
    }

    @Override
    public final Object b(p6.j_2 collector, R5.c_2 continuation) {
        // Both branches differ only in the variant number handed to ThreadUpdateLambda.
        switch (this.kind) {
            case 0:
                ThreadUpdateLambda threadUpdateLambda = new ThreadUpdateLambda(collector, 4);
                Object objCollect = this.source.b(p6.j_2.from(threadUpdateLambda), continuation);
                // If the source suspends, the suspension marker is passed up unchanged; otherwise
                // collection is over and the fixed value N5.w_2.a is returned.
                return objCollect != S5.a_2.COROUTINE_SUSPENDED ? N5.w_2.a : objCollect;
            default:
                ThreadUpdateLambda threadUpdateLambda2 = new ThreadUpdateLambda(collector, 5);
                Object objCollect2 = this.source.b(p6.j_2.from(threadUpdateLambda2), continuation);
                return objCollect2 != S5.a_2.COROUTINE_SUSPENDED ? N5.w_2.a : objCollect2;
        }
    }
}
