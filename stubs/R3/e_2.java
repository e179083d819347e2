// Stand-in: io.reactivex.functions.Predicate, under the name this app's code calls it by.
package R3;

public interface e_2 extends io.reactivex.functions.Predicate<Object> {
}
