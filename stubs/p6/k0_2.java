// Stand-in: kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow), under the name this app's code calls it by
// (i = getValue, m = setValue, h = compareAndSet, n = updateState). The real class is internal and final, so
// this one holds a real state flow and hands every call on to it.
package p6;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class k0_2 implements MutableStateFlow<Object>, i, app.flow.coroutines.StateFlowImpl,
        app.flow.coroutines.MutableStateFlow {
    /** The real state flow: a MutableStateFlow, or the read-only one that stateIn made. */
    public final StateFlow<Object> delegate;

    @SuppressWarnings("unchecked")
    public k0_2(StateFlow<?> delegate) {
        this.delegate = (StateFlow<Object>) delegate;
    }

    @SuppressWarnings("unchecked")
    private MutableStateFlow<Object> mutable() {
        return (MutableStateFlow<Object>) delegate;
    }

    public Object i() {
        return delegate.getValue();
    }

    public void m(Object value) {
        mutable().setValue(value);
    }

    public boolean h(Object expect, Object update) {
        return mutable().compareAndSet(expect, update);
    }

    /** updateState(expect, update): a null expect sets the value unconditionally, as setValue does. */
    public boolean n(Object expect, Object update) {
        if (expect == null) {
            mutable().setValue(update);
            return true;
        }
        return mutable().compareAndSet(expect, update);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        mutable().setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return mutable().compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return mutable().getSubscriptionCount();
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return mutable().emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return mutable().tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        mutable().resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object b(j_2 collector, R5.c_2 continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
