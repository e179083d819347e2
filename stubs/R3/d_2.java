// Stand-in: io.reactivex.functions.Function, under the name this app's code calls it by.
package R3;

public interface d_2 extends io.reactivex.functions.Function<Object,Object> {
}
