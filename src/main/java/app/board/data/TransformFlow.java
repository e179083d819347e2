/*
 * Wraps a flow so each collection goes through one of four mappers picked by variant. Variants 0
 * and 1 use RealmBoardMapper modes 21 and 27, variant 2 uses ThreadUpdateLambda mode 16, and
 * anything else uses mode 17.
 */
package app.board.data;

import app.board.mapping.RealmBoardMapper;
import app.thread3.ThreadUpdateLambda;

public final class TransformFlow implements p6.i {
    public final int variant;
    public final p6.c_2 $this_flow;

    public TransformFlow(p6.c_2 flow, int i) {
        this.variant = i;
        this.$this_flow = flow;
    }

    @Override
    public final Object b(p6.j_2 flowCollector, R5.c_2 continuation) {
        Object collect;
        kotlin.Unit unit = N5.w_2.a;
        p6.c_2 flow = this.$this_flow;
        switch (this.variant) {
            case 0:
                // AppPreferences uses this case on the "gesture_sensitivity" preference. Its
                // output reaches CombineSettingsSuspend, which casts each value to
                // GestureSensitivity.
                collect = flow.b(p6.j_2.from(new RealmBoardMapper(flowCollector, 21)), continuation);
                break;
            case 1:
                collect = flow.b(p6.j_2.from(new RealmBoardMapper(flowCollector, 27)), continuation);
                break;
            case 2:
                collect = flow.b(p6.j_2.from(new ThreadUpdateLambda(flowCollector, 16)), continuation);
                break;
            default:
                collect = flow.b(p6.j_2.from(new ThreadUpdateLambda(flowCollector, 17)), continuation);
                break;
        }
        return collect == S5.a_2.COROUTINE_SUSPENDED ? collect : unit;
    }
}
