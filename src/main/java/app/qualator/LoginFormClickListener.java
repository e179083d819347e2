/*
 * Turns clicks on the login form into navigation. The submit path reads both text fields from the
 * fragment's binding and stops quietly if either getText() is null. It then sends the thread URL
 * from the fragment's args, plus the two strings, to the logging-in dialog. The other path sends
 * only the thread URL back. Both paths need the fragment's binding and args to be available when
 * the click arrives.
 */
package app.qualator;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.flow.AppUtilKt;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.qualator.QualatorLoginFormDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two buttons. Mode 0 submits the form; any other mode returns to the
 * qualator dialog.
 */
public final class LoginFormClickListener implements View.OnClickListener {

    public final int mode;
    public final QualatorLoginFormDialogFragment qualatorLoginFormDialogFragment;

    public LoginFormClickListener(QualatorLoginFormDialogFragment fragment, int mode) {
        this.mode = mode;
        this.qualatorLoginFormDialogFragment = fragment;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Log in with the entered credentials
                var binding = qualatorLoginFormDialogFragment.binding;
                // checkNotNull throws NullPointerException if the binding is null when the click
                // arrives.
                Intrinsics.checkNotNull(binding);

                var email = ((TextInputEditText)binding.emailInput).getText();
                // A null Editable ends the click with no navigation and no message. An empty field
                // is not null, so it goes through.
                if (email == null)
                    return;

                var binding1 = qualatorLoginFormDialogFragment.binding;
                Intrinsics.checkNotNull(binding1);
                var password = ((TextInputEditText)binding1.passwordInput).getText();
                if (password == null)
                    return;

                var companion = LoginFormDialogFragmentArgsHolder.Companion;
                ThreadURL threadURL = qualatorLoginFormDialogFragment.getArgs().threadURL;
                // The strings are taken as typed, with no trimming or checking, so blank or padded
                // input reaches the next dialog unchanged.
                String emailText = email.toString();
                String passwordText = password.toString();
                companion.getClass();
                Intrinsics.checkNotNullParameter(emailText, "email");
                Intrinsics.checkNotNullParameter(passwordText, "password");
                AppUtilKt.navigate(qualatorLoginFormDialogFragment, new ActionLoginFormToLoggingInDialog(threadURL, emailText, passwordText));
                return;
            }
            default: {
                // Go back to the qualator dialog
                var companion = LoginFormDialogFragmentArgsHolder.Companion;
                QualatorLoginFormDialogFragment fragment = this.qualatorLoginFormDialogFragment;
                ThreadURL threadURL = fragment.getArgs().threadURL;
                companion.getClass();
                AppUtilKt.navigate(fragment, new ActionLoginFormToQualatorDialog(threadURL));
                return;
            }
        }
    }
}
