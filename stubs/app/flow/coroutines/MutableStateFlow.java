// Stand-in: kotlinx.coroutines.flow.MutableStateFlow, under a made-up name this app's code calls it by
// (updateState = StateFlowImpl.updateState; p6.k0_2 is the class that does the work).
package app.flow.coroutines;

public interface MutableStateFlow extends k0_2 {

    default boolean updateState(Object expect, Object update) {
        return n(expect, update);
    }
}
