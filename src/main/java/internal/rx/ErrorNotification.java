/*
 * Wraps a Throwable so an error can sit in an item stream and be recognised with instanceof by
 * CompleteNotification's dispatch methods.
 */
package internal.rx;

import functions.ObjectUtils;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {

    //------------------------------------------------------------------------------------------------------------------
    // Constants

    public final Throwable error;

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle

    public ErrorNotification(final Throwable e) {
        super();
        this.error=e;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Functions

    @Override public final boolean equals(Object o) {
        if (!(o instanceof ErrorNotification)) {
            return false;
        } else {
            ErrorNotification e = (ErrorNotification)o;
            // Two wrappers are equal when their errors are equal by ObjectUtils.equals, even if
            // the wrappers are different objects.
            return ObjectUtils.equals(error, e.error);
        }
    }

    /**
     * The hash comes from the wrapped error, so a wrapper holding a null error throws
     * NullPointerException here.
     */
    @Override public final int hashCode()
    { return error.hashCode(); }

    @Override
    public final String toString()
    { return "NotificationLite.Error["+error+"]"; }
}
