package app.observer;

import io.reactivex.disposables.Disposable;

/**
 * Receives the handle of a subscription, then its values or its error.
 */
public interface ResultObserver {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);
}
