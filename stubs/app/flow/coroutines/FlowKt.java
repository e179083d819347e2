// Stand-in: kotlinx.coroutines.flow.FlowKt (with SharedFlowKt.MutableSharedFlow), under the name this app's code
// calls it by; the results come back under the made-up flow types that the code assigns them to.
package app.flow.coroutines;

import androidx.lifecycle.FlowLiveDataConversions;

import app.lifecycle.LiveDataFlow;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowKt {
    private FlowKt() {
    }

    /** flow { block }: a cold flow running block for each collector. */
    public static Flow flow(Function2 block) {
        return kotlinx.coroutines.flow.FlowKt.flow(block);
    }

    /** flow over a LiveData's values: LiveData.asFlow(). */
    public static Flow flow(LiveDataFlow source) {
        return FlowLiveDataConversions.asFlow(source.liveData);
    }

    /** distinctUntilChanged */
    public static Flow distinctUntilChanged(Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** stateIn(scope, started, initialValue), read-only as the code keeps it. */
    public static ReadOnlyStateFlow stateIn(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new ReadOnlyStateFlow(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }

    /** buffer(capacity); -1 is Channel.CONFLATED. */
    public static BufferedFlow buffer(Flow flow, int capacity) {
        return new BufferedFlow(kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND));
    }

    /** MutableSharedFlow(replay) with the defaults that mask names: no extra buffer, SUSPEND on overflow. */
    public static MutableSharedFlow createSharedFlow(int replay, int mask) {
        return new SharedFlowHolder(SharedFlowKt.MutableSharedFlow(replay, 0, BufferOverflow.SUSPEND));
    }

    /** MutableStateFlow(value), under the made-up type the code keeps it by. */
    public static MutableStateFlow MutableStateFlow(Object value) {
        return new p6.k0_2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    /** transformLatest: transform is the suspend (FlowCollector, value) block. */
    public static Flow transformLatest(Flow flow, Object transform) {
        return kotlinx.coroutines.flow.FlowKt.transformLatest(flow, (kotlin.jvm.functions.Function3) transform);
    }

    /** flowOn */
    public static Flow flowOn(Flow flow, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }

    /** shareIn(scope, started) with no replay, read-only as the code keeps it. */
    public static SharedFlow shareIn(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started) {
        return new SharedFlow(kotlinx.coroutines.flow.FlowKt.shareIn(flow, scope, started, 0));
    }

    /** A real MutableSharedFlow under the made-up interface the code types it by. */
    static final class SharedFlowHolder implements MutableSharedFlow {
        final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow;

        SharedFlowHolder(kotlinx.coroutines.flow.MutableSharedFlow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(Object value) {
            return flow.tryEmit(value);
        }

        @Override
        public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public java.util.List<Object> getReplayCache() {
            return flow.getReplayCache();
        }
    }

    /** MutableStateFlow(value): a state flow holding value. */
    public static MutableStateFlow stateFlowOf(Object value) {
        return p6.a0_2.c(value);
    }
}
