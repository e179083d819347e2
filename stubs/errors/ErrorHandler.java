// Stand-in: io.reactivex.functions.Consumer of a Throwable (an onError handler), under the name this app's code calls it by.
package errors;

public interface ErrorHandler extends io.reactivex.functions.Consumer<Throwable> {
}
