/*
 * Routes clicks on the qualator dialog's buttons. The two navigation modes take threadURL from the
 * fragment's args and hand a direction to AppUtilKt.navigate. The last mode opens an activity with
 * a plain explicit Intent and passes no thread URL.
 */
package app.qualator;

import android.content.Intent;
import android.view.View;

import app.binding.flow.AppUtilKt;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.qualator.QualatorDialogFragment;
import jp.quavomex.ui.qualator.base.QualatorBaseActivity;

/**
 * Mode 0 opens the logout dialog and mode 1 opens the login form. Any other mode starts
 * QualatorBaseActivity.
 */
public final class QualatorDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final QualatorDialogFragment qualatorDialogFragment;

    public QualatorDialogClickListener(QualatorDialogFragment fragment, int mode) {
        this.mode = mode;
        this.qualatorDialogFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                var companion = QualatorDialogActions.Companion;
                QualatorDialogFragment fragment = this.qualatorDialogFragment;
                ThreadURL threadURL = ((QualatorDialogFragmentArgs)fragment.args.getValue()).threadURL;
                companion.getClass();
                AppUtilKt.navigate(fragment, new QualatorToLogoutAction(threadURL));
                return;
            }
            case 1: {
                // Open the login form with empty error message, email and password
                var companion = QualatorDialogActions.Companion;
                QualatorDialogFragment fragment = this.qualatorDialogFragment;
                ThreadURL threadURL = ((QualatorDialogFragmentArgs)fragment.args.getValue()).threadURL;
                companion.getClass();
                // The three empty strings become errorMessage, email and password. These are the
                // same values LoginFormDialogFragmentArgs falls back to when those keys are
                // absent.
                AppUtilKt.navigate(fragment, new QualatorToLoginFormAction(threadURL, "", "", ""));
                return;
            }
            default: {
                QualatorDialogFragment fragment = this.qualatorDialogFragment;
                var activity = fragment.requireActivity();
                // The activity is started from the fragment, with requireActivity as the context.
                // requireActivity throws if the fragment is not attached.
                fragment.startActivity(new Intent(activity, QualatorBaseActivity.class));
                return;
            }
        }
    }
}
