// Stand-in: java.util.concurrent.Callable as io.reactivex.internal.operators.observable.ObservableFromCallable holds
// it, under the name this app's code calls it by.
package app.board.mapping;

public interface TaskCallable extends java.util.concurrent.Callable<Object> {
}
