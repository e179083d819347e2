// Stand-in: the emitter of io.reactivex.internal.operators.observable.ObservableCreate as io.realm.rx's observables
// use it (disposable = the SequentialDisposable that setDisposable fills), for the tree's mini-Rx, under the name this
// app's code calls it by.
package emitters;

import disposables.DisposableRef;

public final class ResultEmitter {
    public final rx.Observer observer;
    public final DisposableRef disposable = new DisposableRef();

    public ResultEmitter(rx.Observer observer) {
        this.observer = observer;
    }

    public final void onNext(Object value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onNext(value);
        }
    }

    public final void onError(Throwable error) {
        if (disposable.isDisposed()) {
            io.reactivex.plugins.RxJavaPlugins.onError(error);
            return;
        }
        try {
            observer.onError(error);
        } finally {
            disposable.dispose();
        }
    }

    public final void onComplete() {
        if (!disposable.isDisposed()) {
            try {
                observer.onComplete();
            } finally {
                disposable.dispose();
            }
        }
    }
}
