/*
 * Starts a source for each subscriber in one of two ways, chosen by kind. Kind 0 hands a
 * CreateEmitter to an EmitterConsumer; any other kind calls a TaskCallable once and emits its
 * result. In both cases the observer receives its disposable through onSubscribe before the source
 * runs, so it can cancel early. A failure that can no longer be delivered goes to
 * ErrorUtils.throwUncaught.
 */
package app.reactive;

import disposables.RunnableDisposable;

import errors.ErrorUtils;
import errors.FlowUtils;

import rx.Observable;
import rx.Observer;

import schedulers.Schedulers;

import session.EmitterConsumer;

import app.board.mapping.TaskCallable;

public final class SourceObservable extends Observable {
    public final int kind;
    public final Object source;

    public SourceObservable(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final void subscribeTo(Observer observer) {
        switch (this.kind) {
            case 0 -> {
                CreateEmitter createEmitter = new CreateEmitter(observer);
                observer.onSubscribe(createEmitter);
                try {
                    ((EmitterConsumer) this.source).subscribe(createEmitter);
                } catch (Throwable e) {
                    FlowUtils.logError(e);
                    // fail returns false once the emitter is disposed, so the error is raised
                    // globally instead of being dropped.
                    if (!createEmitter.fail(e)) {
                        ErrorUtils.throwUncaught(e);
                    }
                }
            }
            default -> {
                RunnableDisposable runnableDisposable = new RunnableDisposable(0, Schedulers.TRAMPOLINE);
                observer.onSubscribe(runnableDisposable);
                // The observer may dispose inside onSubscribe; in that case call is never made.
                if (runnableDisposable.isDisposed()) {
                    return;
                }
                Object call;
                try {
                    call = ((TaskCallable) this.source).call();
                } catch (Throwable e2) {
                    FlowUtils.logError(e2);
                    if (!runnableDisposable.isDisposed()) {
                        observer.onError(e2);
                        return;
                    }
                    ErrorUtils.throwUncaught(e2);
                    return;
                }
                // Rechecked because the observer may dispose while call runs; a disposed observer
                // then gets no onNext.
                if (runnableDisposable.isDisposed()) {
                    return;
                }
                observer.onNext(call);
            }
        }
    }
}
