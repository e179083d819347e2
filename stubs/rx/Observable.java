// Stand-in: io.reactivex.Observable for the tree's own mini-Rx (app/reactive): subscribeTo = subscribeActual, under
// the name this app's code calls it by.
package rx;

public abstract class Observable implements reactive.SingleSource {
    public abstract void subscribeTo(Observer observer);

    @Override
    public final void subscribe(Observer observer) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(observer, "observer is null");
        subscribeTo(observer);
    }
}
