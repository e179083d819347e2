// Stand-in: io.reactivex.functions.BiFunction, under the name this app's code calls it by.
package R3;

public interface b_2 extends io.reactivex.functions.BiFunction<Object,Object,Object> {
}
