/*
 * Holds the response write form's navigation arguments and moves them into and out of a Bundle
 * under the keys "threadURL" and "replyNumber". fromBundle reads what toBundle writes. For each
 * type, both prefer Parcelable over Serializable and throw when the type is neither. The thread
 * URL must be present and non-null. The reply number's key must be present, but its value may be
 * null, which then comes back as a null field.
 */
package dispatch;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

/**
 * Arguments of the response write form: the thread and the response replied to, if any.
 */
public final class ResponseWriteFormArgs implements NavArgs {
    public final ThreadURL threadURL;
    public final ResponseNumber replyNumber;

    public ResponseWriteFormArgs(ThreadURL threadURL, ResponseNumber replyNumber) {
        this.threadURL = threadURL;
        this.replyNumber = replyNumber;
    }

    public static ResponseWriteFormArgs fromBundle(Bundle bundle) {
        // Setting the class loader before any read lets the bundle unparcel the app's own
        // ThreadURL and ResponseNumber classes.
        bundle.setClassLoader(ResponseWriteFormArgs.class.getClassLoader());
        // A missing key and a null value fail separately: the key check comes first, then the null
        // check after reading.
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        // This check only guards the untyped read below, failing before any cast when the class is
        // neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThreadURL threadURL = (ThreadURL) bundle.get("threadURL");
        if (threadURL == null) {
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
        }
        // replyNumber has no default, so the key must exist even when its value is null.
        if (!bundle.containsKey("replyNumber")) {
            throw new IllegalArgumentException("Required argument \"replyNumber\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ResponseNumber.class) && !Serializable.class.isAssignableFrom(ResponseNumber.class)) {
            throw new UnsupportedOperationException(ResponseNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Unlike threadURL, this value gets no null check, so a null stored under replyNumber
        // becomes a null field.
        ResponseNumber replyNumber = (ResponseNumber) bundle.get("replyNumber");
        return new ResponseWriteFormArgs(threadURL, replyNumber);
    }

    /**
     * Both keys are written on every call, a null replyNumber included, so the containsKey checks
     * in fromBundle pass on a round trip.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) (Object) this.threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) (Object) this.threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(ResponseNumber.class)) {
            bundle.putParcelable("replyNumber", (Parcelable) (Object) this.replyNumber);
        } else if (Serializable.class.isAssignableFrom(ResponseNumber.class)) {
            bundle.putSerializable("replyNumber", (Serializable) (Object) this.replyNumber);
        } else {
            throw new UnsupportedOperationException(ResponseNumber.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseWriteFormArgs)) {
            return false;
        }
        ResponseWriteFormArgs other = (ResponseWriteFormArgs) obj;
        // Objects.equals treats two null replyNumbers as equal.
        return java.util.Objects.equals(this.threadURL, other.threadURL) && java.util.Objects.equals(this.replyNumber, other.replyNumber);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with 31, and a null field counts as 0. For example, field
        // hashes h1 and h2 give 31*h1 + h2.
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.threadURL);
        result = result * 31 + java.util.Objects.hashCode(this.replyNumber);
        return result;
    }

    @Override
    public final String toString() {
        return "ResponseWriteFormArgs(threadURL=" + this.threadURL + ", replyNumber=" + this.replyNumber + ")";
    }
}
