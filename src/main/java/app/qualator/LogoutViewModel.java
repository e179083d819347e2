/*
 * Pulls the thread URL out of the saved state once, when the view model is built, and keeps it
 * with the repository. LogoutClickListener reads both fields: the repository for the cookie store,
 * and threadURL for the way back to the qualator dialog.
 */
package app.qualator;

import android.os.Parcelable;

import java.io.Serializable;

import androidx.lifecycle.SavedStateHandle;
import r0.ViewModel;

import app.shared.CompositeHandler;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutViewModel extends ViewModel {
    public final CompositeHandler repository;
    public final ThreadURL threadURL;

    public LogoutViewModel(CompositeHandler repository, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        QualatorLogoutDialogFragmentArgs.Companion.getClass();
        // Reads the same key as QualatorLogoutDialogFragmentArgs, so a missing argument fails when
        // the view model is built.
        if (!savedStateHandle.contains("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // A key present with a null value passes the checks above and leaves threadURL null.
        this.threadURL = (ThreadURL)savedStateHandle.get("threadURL");
    }
}
