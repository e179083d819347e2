// Stand-in: io.reactivex.functions.Function, under the name this app's code calls it by.
package reactive;

public interface ValueMapper extends io.reactivex.functions.Function<Object, Object> {
}
