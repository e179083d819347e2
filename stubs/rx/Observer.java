// Stand-in: io.reactivex.Observer for the tree's own mini-Rx (app/reactive), whose disposables are
// disposables.Disposable, under the name this app's code calls it by.
package rx;

import disposables.Disposable;

public interface Observer {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
