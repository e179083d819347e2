package qualator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the logging-in dialog, as ActionLoginFormToLoggingInDialog puts them:
 * threadURL (required, may be null), email and password (required, non-null).
 */
public final class QualatorLoggingInDialogFragmentArgs implements NavArgs {
    public final ThreadURL threadUrl;
    public final String email;
    public final String password;

    public QualatorLoggingInDialogFragmentArgs(ThreadURL threadUrl, String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.threadUrl = threadUrl;
        this.email = email;
        this.password = password;
    }

    public static QualatorLoggingInDialogFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(QualatorLoggingInDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThreadURL threadUrl = (ThreadURL) bundle.get("threadURL");
        return new QualatorLoggingInDialogFragmentArgs(threadUrl, requireString(bundle, "email"), requireString(bundle, "password"));
    }

    private static String requireString(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualatorLoggingInDialogFragmentArgs)) {
            return false;
        }
        QualatorLoggingInDialogFragmentArgs that = (QualatorLoggingInDialogFragmentArgs) other;
        return Intrinsics.areEqual(threadUrl, that.threadUrl) && email.equals(that.email) && password.equals(that.password);
    }

    @Override
    public int hashCode() {
        int result = (threadUrl != null ? threadUrl.hashCode() : 0) * 31;
        result = (email.hashCode() + result) * 31;
        return password.hashCode() + result;
    }

    @Override
    public String toString() {
        return "QualatorLoggingInDialogFragmentArgs(threadURL=" + threadUrl + ", email=" + email + ", password=" + password + ")";
    }
}
