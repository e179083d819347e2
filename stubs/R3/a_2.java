// Stand-in: io.reactivex.functions.Action, under the name this app's code calls it by.
package R3;

public interface a_2 extends io.reactivex.functions.Action {
}
