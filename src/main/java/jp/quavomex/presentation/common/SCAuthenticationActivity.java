// Stand-in: the 2ch.sc sign-in screen. Its callers show a web view under DialogWebViewClient kind 0, a home
// button (MenuHandler kind 4) and a snackbar action (ActionClickListener kind 1); its layout and sign-in URL are
// not in the tree, so onCreate throws.
package jp.quavomex.presentation.common;

import android.os.Bundle;

import app.shared.SCAuthenticationBinding;

public final class SCAuthenticationActivity extends h.k_2 {
    public SCAuthenticationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw new UnsupportedOperationException("the sign-in screen's layout and URL are not in the tree");
    }
}
