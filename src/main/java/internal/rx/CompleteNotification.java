/*
 * Replays lightweight notification values on an Observer. The COMPLETE constant means completion,
 * an ErrorNotification wrapper means an error, and any other object is an item. Both methods
 * return true only for a terminal event, so a caller draining a queue can stop there.
 */
package internal.rx;

import observers.Observer;

public enum CompleteNotification {
    COMPLETE;

    //------------------------------------------------------------------------------------------------------------------
    // Functions

    CompleteNotification() {
    }

    public static boolean acceptNotification(final Observer observer, final Object o) {
        CompleteNotification complete;
        complete = COMPLETE;
        if (o == complete) {
            observer.onComplete();
            return true;
        }else if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).error);
            return true;
        }
        observer.onNext(o);
        return false;
    }

    /**
     * Also treats a DisposableNotification as a subscription handoff and passes its disposable to
     * onSubscribe. That case returns false like a plain item, because the stream goes on after it.
     */
    public static boolean acceptUnwrapped(final Observer observer, final Object o) {
        CompleteNotification c;
        c = COMPLETE;
        if (o == c) {
            observer.onComplete();
            return true;
        }else if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).error);
            return true;
        }else if (o instanceof DisposableNotification) {
            observer.onSubscribe(((DisposableNotification) o).disposable);
            return false;
        }else{
            observer.onNext(o);
            return false;
        }
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
