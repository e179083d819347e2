// Stand-in: kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), under the name this app's code calls it by
// (i = getValue, m = setValue, h = compareAndSet, n = updateState). p6.k0_2 is the class that does the work.
package app.flow.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface k0_2 extends MutableStateFlow<Object> {
    /** The collect of Flow and of SharedFlow at once (their generic signatures differ only for javac). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    Object i();

    void m(Object value);

    boolean h(Object expect, Object update);

    boolean n(Object expect, Object update);
}
