// Stand-in: io.reactivex.Observer for the tree's mini-Rx, the same as rx.Observer, under the name this app's code
// calls it by.
package reactive;

public interface ItemObserver extends rx.Observer {
}
