// Stand-in: io.reactivex.internal.fuseable.ConditionalSubscriber, under the name this app's code calls it by.
package U3;

public interface a_2 extends N3.e_2 {
}
