// Stand-in: RxJava's ObservableMap.MapObserver (kind 15: each value goes through the mapper, an
// io.reactivex.functions.Function, before it is handed on), merged by R8 with the observer that app.reactive's
// MappedObservable kind 0 subscribes to its other source (kind 5), whose work the code does not show.
package observers;

import app.dispatch.CallbackDispatcher;
import disposables.Disposable;

public final class MapObserver implements Observer {
    public final rx.Observer downstream;
    public final int kind;
    public final Object arg;
    private Disposable upstream;
    private boolean done;

    public MapObserver(rx.Observer downstream, int kind, Object arg) {
        this.downstream = downstream;
        this.kind = kind;
        this.arg = arg;
    }

    private void checkKind() {
        if (kind != 15) {
            throw new UnsupportedOperationException("MapObserver kind " + kind + ": its work is not known");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        checkKind();
        this.upstream = disposable;
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onNext(Object value) {
        checkKind();
        if (done) {
            return;
        }
        Object mapped;
        try {
            mapped = ((CallbackDispatcher) arg).apply(value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable error) {
            upstream.dispose();
            onError(error);
            return;
        }
        downstream.onNext(mapped);
    }

    @Override
    public void onError(Throwable error) {
        checkKind();
        if (done) {
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        checkKind();
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
