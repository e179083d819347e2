// Stand-in: io.reactivex.Observable for the tree's own mini-Rx (app/reactive): subscribeTo = subscribeActual, under
// the name this app's code calls it by.
package rx;

public abstract class Observable {
    public abstract void subscribeTo(Observer observer);

    public final void subscribe(Observer observer) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(observer, "observer is null");
        subscribeTo(observer);
    }
}
