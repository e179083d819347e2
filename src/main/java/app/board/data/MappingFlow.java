/*
 * Flow that collects a SuspendFlowWrapper through a mapper chosen by variant. Variant 0 wraps the
 * downstream collector in RealmBoardMapper mode 20, variant 1 in mode 23, and any other value in
 * ThreadUpdateLambda mode 8.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;
import app.board.mapping.SuspendFlowWrapper;
import app.thread3.ThreadUpdateLambda;

public final class MappingFlow implements p6.i {
    public final int variant;
    public final SuspendFlowWrapper $this_flow;

    public MappingFlow(SuspendFlowWrapper suspendFlowWrapper, int i) {
        this.variant = i;
        this.$this_flow = suspendFlowWrapper;
    }

    @Override
    public final Object b(p6.j_2 flowCollector, R5.c_2 continuation) {
        Object collect;
        kotlin.Unit unit = N5.w_2.a;
        SuspendFlowWrapper suspendFlowWrapper = this.$this_flow;
        switch (this.variant) {
            case 0:
                collect = suspendFlowWrapper.b(p6.j_2.from(new RealmBoardMapper(flowCollector, 20)), continuation);
                break;
            case 1:
                collect = suspendFlowWrapper.b(p6.j_2.from(new RealmBoardMapper(flowCollector, 23)), continuation);
                break;
            default:
                collect = suspendFlowWrapper.b(p6.j_2.from(new ThreadUpdateLambda(flowCollector, 8)), continuation);
                break;
        }
        // If the source's collect suspended, that marker is passed up unchanged so the caller
        // suspends too. Any other return means collection finished, and Unit is returned.
        return collect == S5.a_2.COROUTINE_SUSPENDED ? collect : unit;
    }
}
