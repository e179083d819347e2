// Stand-in: io.reactivex.functions.Consumer, under the name this app's code calls it by.
package reactive;

public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
}
