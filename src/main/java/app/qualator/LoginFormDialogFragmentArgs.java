/*
 * Reads the login form's navigation arguments out of a Bundle. threadURL is required, while
 * errorMessage, email and password each default to an empty string when their key is absent.
 * QualatorDialogClickListener opens the form with all three set empty, and LoginFormClickListener
 * reads threadURL back through the fragment's args. equals, hashCode and toString cover all four
 * values.
 */
package app.qualator;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFormDialogFragmentArgs implements NavArgs {
    public static final LoginFormDialogFragmentArgsCompanion Companion = new LoginFormDialogFragmentArgsCompanion();
    public final ThreadURL threadURL;
    public final String errorMessage;
    public final String email;
    public final String password;

    public LoginFormDialogFragmentArgs(ThreadURL threadURL, String errorMessage, String email, String password) {
        this.threadURL = threadURL;
        this.errorMessage = errorMessage;
        this.email = email;
        this.password = password;
    }

    public static final LoginFormDialogFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get, so that a Parcelable ThreadURL can be rebuilt
        // with this app's classes when the bundle is unparcelled.
        bundle.setClassLoader(LoginFormDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        // This runs after the key test, so a missing key is reported before a bad type. A key
        // present with a null value passes both checks and gives a null threadURL.
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ThreadURL threadURL = (ThreadURL) bundle.get("threadURL");
        String errorMessage;
        // A present key with a null value throws, while an absent key falls back to an empty
        // string. email and password below follow the same rule.
        if (bundle.containsKey("errorMessage")) {
            errorMessage = bundle.getString("errorMessage");
            if (errorMessage == null) {
                throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
            }
        } else {
            errorMessage = "";
        }
        String email;
        if (bundle.containsKey("email")) {
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            email = "";
        }
        // This follows the same rule as errorMessage, but the default is set first and replaced
        // only when the key exists.
        String password = "";
        if (bundle.containsKey("password")) {
            password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
        }
        return new LoginFormDialogFragmentArgs(threadURL, errorMessage, email, password);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("QualatorLoginFormDialogFragmentArgs(threadURL=");
        builder.append(threadURL);
        builder.append(", errorMessage=");
        builder.append(errorMessage);
        builder.append(", email=");
        builder.append(email);
        builder.append(", password=");
        builder.append(password);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each step adds and then multiplies by 31, so the result = ((h(url) * 31 + h(err)) * 31 +
        // h(email)) * 31 + h(pw). A null threadURL adds 0, while the three strings must be
        // non-null.
        int result = (threadURL != null ? threadURL.hashCode() : 0) * 31;
        result = (errorMessage.hashCode() + result) * 31;
        result = (email.hashCode() + result) * 31;
        return password.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, stopping at the first difference. Two null
        // thread URLs count as equal.
        if (this != other) {
            if (other instanceof LoginFormDialogFragmentArgs) {
                LoginFormDialogFragmentArgs that = (LoginFormDialogFragmentArgs)other;
                if (!Intrinsics.areEqual(threadURL, that.threadURL)) {
                    return false;
                }

                if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) {
                    return false;
                }

                if (!Intrinsics.areEqual(email, that.email)) {
                    return false;
                }

                if (!Intrinsics.areEqual(password, that.password)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
