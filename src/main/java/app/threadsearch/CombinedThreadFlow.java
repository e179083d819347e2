/*
 * Implements p6.i with two behaviours picked by kind, which is fixed by the constructor that runs.
 * With kind 0, b wraps the given collector in an NgRuleCollector along with the rule handler and
 * view model, then hands it to the first source's b. With kind 1, b passes both sources, the
 * collector and a P_2 built from the transform to q6.b_2.a. second and transform hold different
 * types per kind, so the casts in b depend on that pairing.
 */
package app.threadsearch;

import app.binding.flow.RuleChangeHandler;

import app.flow.coroutines.P_2;
import app.flow.coroutines.Q_2;

/**
 * kind 0: 上流 Flow を NgRuleCollector で collect する Flow。
 * kind 1: 2 つの Flow を変換関数で combine する Flow。
 */
public final class CombinedThreadFlow implements p6.i {

    public final int kind;
    public final p6.i first;
    public final Object second;
    public final Object transform;

    public CombinedThreadFlow(q6.n_2 flow, RuleChangeHandler observer, ThreadSearchViewModel viewModel) {
        this.first = flow;
        this.second = observer;
        this.transform = viewModel;
        this.kind = 0;
    }

    public CombinedThreadFlow(p6.i flow, p6.i transformFlow, a6.q_2 tuple) {
        this.kind = 1;
        this.first = flow;
        this.second = transformFlow;
        // The tuple is cast to T5.h_2 here, so an argument of another type fails at construction
        // rather than later in b.
        this.transform = (T5.h_2) tuple;
    }

    @Override
    public final Object b(p6.j_2 collector, R5.c_2 continuation) {
        Object unit = N5.w_2.a;
        kotlin.coroutines.intrinsics.CoroutineSingletons cc = S5.a_2.COROUTINE_SUSPENDED;
        int i = 0;
        switch (this.kind) {
            case 0: {
                Object result = ((q6.n_2) this.first).b(p6.j_2.from(new NgRuleCollector(collector, (RuleChangeHandler) this.second, (ThreadSearchViewModel) this.transform, i)), continuation);
                // A suspended inner call returns the COROUTINE_SUSPENDED marker, which is passed
                // straight up unchanged; any other result means the work finished and unit is
                // returned.
                if (result == cc) {
                    return result;
                }
                return unit;
            }
            default: {
                // combine 対象の Flow 配列
                p6.i[] flows = new p6.i[] { this.first, (p6.i) this.second };
                T5.h_2 transformContinuation = (T5.h_2) this.transform;
                P_2 delegateContext = new P_2((a6.q_2) transformContinuation, null);

                Object result = q6.b_2.a(continuation, Q_2.l, delegateContext, collector, flows);
                if (result == cc) {
                    return result;
                }
                return unit;
            }
        }
    }
}
