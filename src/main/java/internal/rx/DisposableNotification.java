/*
 * Wraps a Disposable so it can travel in the same object stream as items and be told apart from
 * them by type. CompleteNotification.acceptUnwrapped unwraps it and passes the disposable to
 * onSubscribe.
 */
package internal.rx;

import disposables.Disposable;

import java.io.Serializable;

public final class DisposableNotification implements Serializable {

    //------------------------------------------------------------------------------------------------------------------
    // Constants

    public final Disposable disposable;

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle

    public DisposableNotification(Disposable disposable) {
        this.disposable = disposable;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Functions

    @Override
    public final String toString() {
        return "NotificationLite.Disposable["+disposable+"]";
    }
}
