// Stand-in: io.reactivex.functions.BiFunction, under the name this app's code calls it by.
package reactive;

public interface PairMapper extends io.reactivex.functions.BiFunction<Object, Object, Object> {
}
