// Stand-in: io.reactivex.ObservableSource for the tree's mini-Rx (subscribe an rx.Observer), under the name this app's
// code calls it by.
package reactive;

public interface SingleSource {
    void subscribe(rx.Observer observer);
}
