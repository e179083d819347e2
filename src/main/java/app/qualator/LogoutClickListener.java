/*
 * Handles the two buttons of the logout dialog. Mode 0 removes the "acorn" cookie for one fixed
 * site from the cookie store, which is the view model repository's primary handler, then returns
 * to the qualator dialog. Any other mode returns without touching cookies. Both modes read
 * threadURL from LogoutViewModel, which must already hold it.
 */
package app.qualator;

import android.view.View;

import app.binding.flow.AppUtilKt;
import app.wrapper.MultiTypeWrapper;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.qualator.QualatorLogoutDialogFragment;

import okhttp3.HttpUrl;

public final class LogoutClickListener implements View.OnClickListener {

    public final int mode;
    public final QualatorLogoutDialogFragment qualatorLogoutDialogFragment;

    public LogoutClickListener(QualatorLogoutDialogFragment fragment, int mode) {
        this.mode = mode;
        qualatorLogoutDialogFragment = fragment;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Drop the "acorn" cookie for 5ch, then go back to the qualator dialog
                QualatorLogoutDialogFragment fragment = this.qualatorLogoutDialogFragment;
                var viewModelLazy = fragment.viewModel;
                // The cast requires the repository's primary to be a MultiTypeWrapper. Any other
                // type throws ClassCastException before any cookie is removed or any navigation
                // happens.
                MultiTypeWrapper cookieStore = (MultiTypeWrapper)((LogoutViewModel)viewModelLazy.getValue()).repository.primary;
                HttpUrl.Builder builder = new HttpUrl.Builder();
                // Builds the URL that scopes the removal, so only a cookie named "acorn" for that
                // URL is dropped.
                builder.parse$okhttp(null, "https://5ch.net");
                cookieStore.removeCookies(builder.build(), "acorn");

                var companion = QualatorLogoutDialogFragmentArgsHolder.Companion;
                ThreadURL threadURL = ((LogoutViewModel)viewModelLazy.getValue()).threadURL;
                companion.getClass();
                AppUtilKt.navigate(fragment, new ActionLogoutToQualatorDialog(threadURL));
                return;
            }
            default: {
                var companion = QualatorLogoutDialogFragmentArgsHolder.Companion;
                QualatorLogoutDialogFragment fragment = this.qualatorLogoutDialogFragment;
                ThreadURL threadURL = ((LogoutViewModel)fragment.viewModel.getValue()).threadURL;
                companion.getClass();
                AppUtilKt.navigate(fragment, new ActionLogoutToQualatorDialog(threadURL));
                return;
            }
        }
    }
}
