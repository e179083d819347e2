// Stand-in: io.reactivex.observers.DisposableCompletableObserver (the int is the R8 constructor selector of the merged
// class), under the name this app's code calls it by.
package app.rx;

public abstract class SubscriberAdapter extends io.reactivex.observers.DisposableCompletableObserver {
    public SubscriberAdapter(int kind) {
    }
}
