// Stand-in: kotlinx.coroutines.flow.MutableSharedFlow, under a made-up name this app's code types it by.
package app.flow.coroutines;

public interface MutableSharedFlow extends kotlinx.coroutines.flow.MutableSharedFlow<Object> {
}
