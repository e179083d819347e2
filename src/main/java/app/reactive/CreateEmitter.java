/*
 * Links an Observer to one disposable resource and delivers at most one error to it. The
 * AtomicReference value holds either the current Disposable or the DISPOSED marker. fail swaps the
 * value to that marker, and any later call to fail then returns false.
 */
package app.reactive;

import disposables.Disposable;

import disposal.DisposableHelper;

import rx.Observer;

import java.util.concurrent.atomic.AtomicReference;

public final class CreateEmitter extends AtomicReference implements Disposable {
    public final Observer observer;

    public CreateEmitter(Observer observer) {
        this.observer = observer;
    }

    public final boolean fail(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        Object disposable = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable == disposableHelper) {
            return false;
        }
        // The atomic swap lets only one caller win when several fail at the same time; the loser
        // sees DISPOSED and returns false without signalling.
        Disposable andSet = (Disposable) getAndSet(disposableHelper);
        if (andSet == disposableHelper) {
            return false;
        }
        try {
            this.observer.onError(th);
            return true;
        } finally {
            // This runs in finally so the held resource is released even if onError throws.
            if (andSet != null) {
                andSet.dispose();
            }
        }
    }

    @Override // disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // java.lang.Object
    public final String toString() {
        return CreateEmitter.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
