// Stand-in: kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl), under the name this app's code calls it by
// (i = getValue, m = setValue, h = compareAndSet, n = updateState). p6.k0_2 is the class that does the work.
package app.flow.coroutines;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface k0_2 extends MutableStateFlow<Object> {

    Object i();

    void m(Object value);

    boolean h(Object expect, Object update);

    boolean n(Object expect, Object update);
}
