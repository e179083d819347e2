/*
 * Forwards its upstream through a ThreadListMapper built from the collector, the pattern and a
 * mode number. Each collect call builds a new mapper and collects upstream again, so every
 * collector gets its own pass. The three branches differ only in the mode they pass: 0, 1, or 2
 * for any other value.
 */
package app.board.data;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RegexFlow implements Flow {
    /**
     * Values other than 0 and 1, negatives included, fall to the default branch and are passed on
     * as 2.
     */
    public final int mode;
    public final Flow upstream;
    public final Pattern pattern;

    public RegexFlow(Flow upstream, Pattern pattern, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.pattern = pattern;
    }

    // mode ごとに collector を ThreadListMapper で包み、上流を収集する
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.mode;
        Flow upstream = this.upstream;
        Pattern pattern = this.pattern;
        switch (i) {
            case 0: {
                ThreadListMapper mapper = new ThreadListMapper(flowCollector, pattern, 0);
                Object result = upstream.collect(mapper, continuation);
                // A COROUTINE_SUSPENDED result is returned as it is so that the caller suspends
                // too; any other result means upstream has finished, and Unit is returned in its
                // place.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                ThreadListMapper mapper = new ThreadListMapper(flowCollector, pattern, 1);
                Object result = upstream.collect(mapper, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            default: {
                ThreadListMapper mapper = new ThreadListMapper(flowCollector, pattern, 2);
                Object result = upstream.collect(mapper, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
