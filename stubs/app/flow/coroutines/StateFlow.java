// Stand-in: kotlinx.coroutines.flow.StateFlow, under a made-up name this app's code types it by.
package app.flow.coroutines;

public interface StateFlow extends kotlinx.coroutines.flow.StateFlow<Object> {
}
