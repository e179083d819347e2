/*
 * Carries the login form's entries and the thread to return to as a Bundle. fromBundle checks and
 * reads the three keys, and toBundle writes them back under the same keys. equals, hashCode and
 * toString cover all three fields.
 */
package qualator;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.navigation.NavArgs;
import java.io.Serializable;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

/**
 * Arguments of the logging-in dialog: the login form's email and password and the thread to return to.
 */
public final class QualatorLoggingInDialogFragmentArgs implements NavArgs {
    public final String email;
    public final String password;
    public final ThreadURL threadUrl;

    public QualatorLoggingInDialogFragmentArgs(String email, String password, ThreadURL threadUrl) {
        this.email = email;
        this.password = password;
        this.threadUrl = threadUrl;
    }

    /**
     * Checks keys in the order email, password, threadURL and throws IllegalArgumentException at
     * the first fault: a missing key, or a null email or password. threadURL only has to be
     * present, and its value may be null.
     */
    public static QualatorLoggingInDialogFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read, so the Bundle can unparcel the ThreadURL value with the app's class
        // loader.
        bundle.setClassLoader(QualatorLoggingInDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("password")) {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        String password = bundle.getString("password");
        if (password == null) {
            throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the class, not the bundle, so it gives the same answer on every call and
        // fails before any value is read.
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // May be null: the login form passes on the thread creation form's null thread URL.
        ThreadURL threadUrl = (ThreadURL) bundle.get("threadURL");
        return new QualatorLoggingInDialogFragmentArgs(email, password, threadUrl);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        bundle.putString("password", this.password);
        // Parcelable is tried before Serializable. A null threadUrl is still stored under its key,
        // so fromBundle's presence check passes and the round trip gives null back.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) (Object) this.threadUrl);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) (Object) this.threadUrl);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualatorLoggingInDialogFragmentArgs)) {
            return false;
        }
        QualatorLoggingInDialogFragmentArgs other = (QualatorLoggingInDialogFragmentArgs) obj;
        // Objects.equals treats two nulls as equal, so two args without a thread URL are equal
        // when their email and password match.
        return java.util.Objects.equals(this.email, other.email) && java.util.Objects.equals(this.password, other.password) && java.util.Objects.equals(this.threadUrl, other.threadUrl);
    }

    @Override
    public final int hashCode() {
        // Works out to 961*h(email) + 31*h(password) + h(threadUrl) with int wraparound; a null
        // field adds 0, in line with equals treating nulls alike.
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.email);
        result = result * 31 + java.util.Objects.hashCode(this.password);
        result = result * 31 + java.util.Objects.hashCode(this.threadUrl);
        return result;
    }

    @Override
    public final String toString() {
        return "QualatorLoggingInDialogFragmentArgs(email=" + this.email + ", password=" + this.password + ", threadUrl=" + this.threadUrl + ")";
    }
}
