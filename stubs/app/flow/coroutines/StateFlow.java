// Stand-in: kotlinx.coroutines.flow.StateFlow, under a made-up name this app's code types it by.
package app.flow.coroutines;

public interface StateFlow extends kotlinx.coroutines.flow.StateFlow<Object> {
    /** The collect of Flow and of SharedFlow at once (their generic signatures differ only for javac). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
