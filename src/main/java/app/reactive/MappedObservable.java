/*
 * Subscribes an Observer through a MapObserver, with kind choosing which side is subscribed. For
 * kind 0, the mapper is a SubscribeFunction that receives a wrapper around the upstream
 * SourceObservable. For any other kind, the upstream is subscribed with the mapper as a
 * CallbackDispatcher.
 */
package app.reactive;

import app.dispatch.CallbackDispatcher;

import observers.MapObserver;

import rx.Observable;
import rx.Observer;

import app.shared.ComponentHolder;

import sources.SubscribeFunction;

public final class MappedObservable extends Observable {
    public final int kind;
    public final Observable upstream;
    public final Object mapper;

    public MappedObservable(Observable observable, Object obj, int kind) {
        this.kind = kind;
        this.upstream = observable;
        this.mapper = obj;
    }

    @Override
    public final void subscribeTo(Observer observer) {
        // The casts in each branch throw ClassCastException if the constructor arguments don't
        // match the kind.
        switch (kind) {
            case 0 -> {
                ((SubscribeFunction) mapper).subscribe(new MapObserver(observer, 5, (SourceObservable) upstream));
            }
            default -> {
                ((SourceObservable) upstream).subscribe(new MapObserver(observer, 15, (CallbackDispatcher) mapper));
            }
        }
    }
}
