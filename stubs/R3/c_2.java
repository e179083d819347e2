// Stand-in: io.reactivex.functions.Consumer, under the name this app's code calls it by.
package R3;

public interface c_2 extends io.reactivex.functions.Consumer<Object> {
}
