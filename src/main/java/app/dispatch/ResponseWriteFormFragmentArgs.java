/*
 * Holds the response write form's arguments: a required non-null thread URL and a reply number
 * that may be null. fromBundle rebuilds them from a navigation Bundle after checking that both
 * keys are present, and the value methods compare and hash both fields.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import androidx.navigation.NavArgs;

public final class ResponseWriteFormFragmentArgs implements NavArgs {
    public static final ResponseWriteFormFragmentArgsCompanion Companion = new ResponseWriteFormFragmentArgsCompanion();
    public final ResponseNumber replyNumber;
    public final ThreadURL threadURL;

    /**
     * Only threadURL is checked for null; replyNumber may be null.
     */
    public ResponseWriteFormFragmentArgs(ThreadURL threadURL, ResponseNumber replyNumber) {
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        this.threadURL = threadURL;
        this.replyNumber = replyNumber;
    }

    public static final ResponseWriteFormFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unmarshal the app's ThreadURL and
        // ResponseNumber classes when they are read.
        bundle.setClassLoader(ResponseWriteFormFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        // Rejects a type that is neither Parcelable nor Serializable before the cast below.
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThreadURL threadURL = (ThreadURL) bundle.get("threadURL");
        if (threadURL == null) {
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
        }
        // The replyNumber key must exist, but its value is not checked: a Bundle mapping
        // replyNumber to null yields args with a null replyNumber, while a Bundle without the key
        // throws IllegalArgumentException.
        if (!bundle.containsKey("replyNumber")) {
            throw new IllegalArgumentException("Required argument \"replyNumber\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ResponseNumber.class) && !Serializable.class.isAssignableFrom(ResponseNumber.class)) {
            throw new UnsupportedOperationException(ResponseNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new ResponseWriteFormFragmentArgs(threadURL, (ResponseNumber) bundle.get("replyNumber"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseWriteFormFragmentArgs)) {
            return false;
        }
        ResponseWriteFormFragmentArgs responseWriteFormFragmentArgs = (ResponseWriteFormFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.threadURL, responseWriteFormFragmentArgs.threadURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyNumber, responseWriteFormFragmentArgs.replyNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.threadURL.hashCode() * 31;
        ResponseNumber responseNumber = this.replyNumber;
        // Example: a threadURL hash of 10 and a replyNumber value of 5 give 10 * 31 + 5 = 315; a
        // null replyNumber adds 0.
        return iHashCode + (responseNumber == null ? 0 : responseNumber.value);
    }

    public final String toString() {
        return "ResponseWriteFormFragmentArgs(threadURL=" + this.threadURL + ", replyNumber=" + this.replyNumber + ")";
    }
}
