/*
 * Flow over another flow that gives each downstream collector a ThreadFilterCollector carrying
 * $config. Variant 0 passes mode 0, and every other variant passes mode 1.
 */
package app.board.data;

import app.thread.domain.Scope;

public final class SourceFlow implements p6.i {
    public final int variant;
    public final p6.i $this_flow;
    public final Scope $config;

    public SourceFlow(p6.i flow, Scope scope, int i) {
        this.variant = i;
        this.$this_flow = flow;
        this.$config = scope;
    }

    /**
     * Each call to b builds its own ThreadFilterCollector around the given collector.
     */
    @Override
    public final Object b(p6.j_2 flowCollector, R5.c_2 continuation) {
        Object collect;
        kotlin.Unit unit = N5.w_2.a;
        p6.i flow = this.$this_flow;
        switch (this.variant) {
            case 0:
                collect = flow.b(p6.j_2.from(new ThreadFilterCollector(flowCollector, this.$config, 0)), continuation);
                break;
            default:
                collect = flow.b(p6.j_2.from(new ThreadFilterCollector(flowCollector, this.$config, 1)), continuation);
                break;
        }
        // A suspended collection returns the suspension marker; otherwise the flow reports Unit.
        return collect == S5.a_2.COROUTINE_SUSPENDED ? collect : unit;
    }
}
